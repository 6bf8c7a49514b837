/*
 * Callback through which a list reports the item the user picked, passed only as an Object.
 */
package com.ellavio.mstock.warehouse.interfaces;

public interface OnListItemSelectionListener {
    void onItemSelected(Object object);
}
