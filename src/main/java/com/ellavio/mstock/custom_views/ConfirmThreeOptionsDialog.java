/*
 * Wraps an AlertDialog with three buttons and forwards clicks to a
 * ConfirmThreeOptionsDialogListener. configure must run before show, since show uses the dialog
 * configure creates; configure returns this so the two calls chain. Back press and outside touches
 * are disabled, so the user closes the dialog through one of the buttons.
 */
package com.ellavio.mstock.custom_views;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class ConfirmThreeOptionsDialog {
    private AlertDialog alertDialog;

    /**
     * Each click helper ignores a null listener, so configure accepts null and the buttons then
     * only close the dialog.
     */
    private static void onFirstOptionClick(final ConfirmThreeOptionsDialog.ConfirmThreeOptionsDialogListener listener, DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onThirdOption();
        }
    }

    private static void onSecondOptionClick(final ConfirmThreeOptionsDialog.ConfirmThreeOptionsDialogListener listener, DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onSecondOption();
        }
    }

    private static void onThirdOptionClick(final ConfirmThreeOptionsDialog.ConfirmThreeOptionsDialogListener listener, DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onFirstOption();
        }
    }

    public ConfirmThreeOptionsDialog configure(
            Context context,
            String title,
            String message,
            String buttonFirst,
            String buttonSecond,
            String buttonThird,
            final ConfirmThreeOptionsDialog.ConfirmThreeOptionsDialogListener listener
    ) {
        // A new AlertDialog is built on every configure call, replacing any dialog already held in
        // alertDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951899);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(buttonFirst, (dialog, which) -> onFirstOptionClick(listener, dialog, which));
        builder.setNegativeButton(buttonSecond, (dialog, which) -> onSecondOptionClick(listener, dialog, which));
        builder.setNeutralButton(buttonThird, (dialog, which) -> onThirdOptionClick(listener, dialog, which));
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * alertDialog is still null until configure has run, so calling show first throws a
     * NullPointerException.
     */
    public void show() {
        alertDialog.show();
    }

    public interface ConfirmThreeOptionsDialogListener {
        void onFirstOption();

        void onSecondOption();

        void onThirdOption();
    }
}
