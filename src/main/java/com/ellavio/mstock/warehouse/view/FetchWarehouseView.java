/*
 * View contract the fetch presenter drives to show loading, hide loading and show an error.
 */
package com.ellavio.mstock.warehouse.view;

public interface FetchWarehouseView {

    void showLoading();

    void hideLoading();

    void showError();
}
