/*
 * Shows a snackbar with a message; tapping its action runs the given handler.
 */
package com.ellavio.mstock.utils.interfaces;

public interface ISnackbarHelper {
    void showSnackbar(String message, ISnackbarActionHandler actionHandler);
}
