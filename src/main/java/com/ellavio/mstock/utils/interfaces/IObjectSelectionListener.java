/*
 * Callback receiving a chosen object typed only as Object, so receivers cast it.
 */
package com.ellavio.mstock.utils.interfaces;

public interface IObjectSelectionListener {
    void onObjectSelected(Object object);
}
