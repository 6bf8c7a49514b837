/*
 * Callback that is run through onConfirmed once a confirmation is given.
 */
package com.ellavio.mstock.utils.interfaces;

public interface IConfirmationListener {
    void onConfirmed();
}
