package com.ellavio.mstock.utils.interfaces;

/**
 * Runs when the action of a snackbar is tapped.
 */
public interface ISnackbarActionHandler {
    void onAction();
}
