/*
 * Relays the stages of a warehouse fetch to its view: start shows loading, completion hides it and
 * failure shows an error. onFetchFailed calls showError only, not hideLoading.
 */
package com.ellavio.mstock.warehouse.presenter;

import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.warehouse.view.FetchWarehouseView;

public class FetchWarehousePresenter implements BasePresenter {

    private final FetchWarehouseView view;

    public void onFetchStarted() {
        view.showLoading();
    }

    public void onFetchCompleted() {
        view.hideLoading();
    }
    public void onFetchFailed() {
        view.showError();
    }

    public FetchWarehousePresenter(FetchWarehouseView view) {
        this.view = view;
    }
}
