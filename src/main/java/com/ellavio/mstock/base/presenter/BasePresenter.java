/*
 * Empty marker interface; it declares no methods and only gives presenters a shared type.
 */
package com.ellavio.mstock.base.presenter;

public interface BasePresenter {
}
