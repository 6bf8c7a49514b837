/*
 * Static helpers shared across screens for UI feedback, input checks, formatting and device
 * details. Every dialog helper switches the global Config.scanningEnabled flag off just before
 * showing and back on from its dismiss listener, so scanning pauses while a dialog built here is
 * open. showMessageDialog and showTwoButtonDialog both route through showConfirmDialog. The text
 * checks build on isNotBlank, and showFieldError uses them to pick an error message for an
 * EditText. Toasts share one static slot so that a new toast replaces the last one, and the
 * remaining methods map journal and location values to labels, icons and colour resources.
 */
package com.ellavio.mstock.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ellavio.mstock.R;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.location_list.model.Location;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Helper {

    /**
     * Camera permission held in array form, the shape that permission request calls take.
     */
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };

    /**
     * Most recently shown toast, kept so that showToast can cancel it; it is static, so it is
     * shared by every caller and context.
     */
    private static Toast lastToast;

    /**
     * Has only two outcomes: "Wi-Fi" when the active network is Wi-Fi, and "Mobile" for anything
     * else, including no active network (null info).
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
        if (mWifi != null && mWifi.getType() == ConnectivityManager.TYPE_WIFI) {
            return "Wi-Fi";
        }
        return "Mobile";
    }

    public static void openUrl(Context context, String url) {
        // if url is 'google.com' without http/https prefix, append http to front of it
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        // The ACTION_VIEW intent leaves the choice of app that handles the link to the system.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Takes the field's current text after a change. Empty text shows the placeholder drawable on
     * the left and removes the right one. Non-empty text puts the clear icon on the right and
     * attaches a touch listener that empties the field when a finger lifts over that icon.
     */
    public static void updateClearButton(Context ctx, EditText editText, CharSequence newText) {
        // is newtext empty?
        if (newText.toString().isEmpty()) {
            editText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ctx, R.drawable.empty_drawable), null, null, null);
        } else {
            // tampilkan clear button
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(ctx, R.drawable.ic_baseline_clear_gray24), null);
            editText.setOnTouchListener((view, motionEvent) -> {
                Drawable drawableRight;
                // Index 2 of getCompoundDrawables is the right-hand drawable. Once the text is
                // empty the icon is gone, so the still-attached listener returns false and normal
                // touch handling runs.
                if (editText.getCompoundDrawables()[2] != null) {
                    drawableRight = editText.getCompoundDrawables()[2];
                } else {
                    return false;
                }

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                    // The touch counts as a hit on the icon when the raw X is at or past the
                    // field's right edge minus the icon width; with a right edge of 500 and a
                    // 48-wide icon, an X of 452 or more clears the field.
                    if (motionEvent.getRawX() >= (editText.getRight() - drawableRight.getBounds().width())) {
                        if (!editText.getText().toString().isEmpty()) {
                            editText.setText("");
                            // Returning true consumes the gesture, so the field does not also
                            // handle it as an ordinary tap.
                            return true;
                        }
                    }
                }

                return false;
            });
        }
    }

    /**
     * Message precedence: a non-blank String tag wins, otherwise the hint is formatted into
     * label_invalid_field, otherwise the error is an empty string. A tag of any type other than
     * String is ignored.
     */
    public static void showFieldError(EditText editText) {
        String errorMessage = "";
        if (Helper.isNonEmptyString(editText.getTag())) {
            errorMessage = editText.getTag().toString();
        } else if (Helper.hasText(editText.getHint())) {
            errorMessage = editText.getContext().getString(R.string.label_invalid_field, editText.getHint().toString());
        }
        setFieldError(editText, errorMessage);
    }

    public static void setFieldError(EditText editText, String errorMessage) {
        editText.setError(errorMessage);
        // Moving focus takes the user straight to the field that holds the error.
        editText.requestFocus();
    }

    /**
     * The title argument becomes the dialog's message text, and message becomes the label of the
     * positive button, which only dismisses. The dialog is cancelable, so back or an outside touch
     * also dismiss it, and onDialogDismiss re-enables scanning in every case.
     */
    public static void showAlert(Context context, String title, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (Helper.isNotBlank(title)) {
            alert.setMessage(title);
        }
        alert.setPositiveButton(message, null)
                .setCancelable(true)
                .setOnDismissListener((dialogInterface) -> {
                    onDialogDismiss(dialogInterface);
                });
        Config.scanningEnabled = false;
        alert.show();
    }

    private static void onDialogDismiss(DialogInterface dialogInterface) {
        Config.scanningEnabled = true;
    }

    /**
     * Same layout as showAlert, but the caller's listener is on the button and the dialog is not
     * cancelable, so it closes only through that button; the dismiss listener still re-enables
     * scanning.
     */
    public static void showAlertWithListener(Context context, String title, String message, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (Helper.isNotBlank(title)) {
            alert.setMessage(title);
        }

        alert.setPositiveButton(message, clickListener)
                .setCancelable(false)
                .setOnDismissListener((dialogInterface) -> {
                    onGenericDialogDismiss(dialogInterface);
                });
        Config.scanningEnabled = false;
        alert.show();
    }

    private static void onGenericDialogDismiss(DialogInterface dialogInterface) {
        Config.scanningEnabled = true;
    }

    /**
     * Cancelling the previous toast first means rapid calls replace the visible message instead of
     * queueing behind it.
     */
    public static void showToast(Context context, String message) {
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        lastToast.show();
    }

    /**
     * Null-safe blank check for CharSequence values such as hints; text made only of whitespace
     * counts as no text.
     */
    public static boolean hasText(CharSequence field) {
        return (field != null) && Helper.isNotBlank(field.toString());
    }

    /**
     * Accepts only String instances, so a tag such as an Integer returns false even though its
     * toString is not blank.
     */
    public static boolean isNonEmptyString(Object field) {
        return (field instanceof String) && Helper.isNotBlank(field.toString());
    }

    public static boolean isEditableNotEmpty(Editable value) {
        return (value != null) && Helper.isNotBlank(value.toString());
    }

    /**
     * Blank means null or only characters that String.trim removes, so " " and "\t" give false and
     * " a " gives true.
     */
    public static boolean isNotBlank(String s) {
        return (s != null && s.trim().length() > 0);
    }

    /**
     * Tints each menu icon white with SRC_IN, which keeps the icon's alpha shape and replaces its
     * colours; null items or icons are skipped.
     */
    public static void tintMenuIcons(Activity actvt, Menu mn) {
        for (int i = 0; i < mn.size(); i++) {
            MenuItem mi = mn.getItem(i);

            if (mi != null) {
                //for aapplying a color filter to the icon
                Drawable drawable = mi.getIcon();
                if (drawable != null) {
                    // If we don't mutate the drawable, then all drawable's with this id will have a color
                    // filter applied to it.
                    drawable.mutate().setColorFilter(actvt.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    /**
     * Broadcasts the action intent with its enable extra set to true; any effect depends on a
     * receiver for that action being installed.
     */
    public static void enableDataWedge(Activity activity) {
        Intent i = new Intent();
        i.setAction("com.symbol.datawedge.api.ACTION");
        i.putExtra("com.symbol.datawedge.api.ENABLE_DATAWEDGE", true);
        activity.sendBroadcast(i);
    }

    /**
     * Returns an empty string for null instead of formatting. The pattern gives a two-digit day,
     * the month abbreviation in the default locale and a four-digit year.
     */
    public static String formatDate(Date date) {
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            return sdf.format(date);
        }
        return "";
    }

    /**
     * Formats day/month/year followed by 24-hour time, so a quarter past two in the afternoon ends
     * in 14:15.
     */
    public static String formatDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        return sdf.format(date);
    }

    /**
     * Common builder for the confirm-style dialogs. A blank title or message is left unset, and an
     * icon of -1 means no icon. Blank button labels fall back to the platform's yes and no
     * strings, so both buttons always appear. Scanning is paused for as long as the dialog is
     * open.
     */
    public static void showConfirmDialog(Context context, String title, String message, int icon,
                                         String positiveTextLabel, DialogInterface.OnClickListener positiveListener,
                                         String negativeTextLabel, DialogInterface.OnClickListener negativeListener, boolean cancellable) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (Helper.isNotBlank(title)) {
            alertDialogBuilder.setTitle(title);
        }

        if (Helper.isNotBlank(message)) {
            alertDialogBuilder.setMessage(message);
        }

        if (icon != -1) {
            alertDialogBuilder.setIcon(icon);
        }

        if (!Helper.isNotBlank(positiveTextLabel)) {
            positiveTextLabel = context.getString(android.R.string.yes);
        }

        if (!Helper.isNotBlank(negativeTextLabel)) {
            negativeTextLabel = context.getString(android.R.string.no);
        }

        alertDialogBuilder.setPositiveButton(positiveTextLabel, positiveListener)
                .setNegativeButton(negativeTextLabel, negativeListener)
                .setCancelable(cancellable)
                .setOnDismissListener((dialogInterface) -> {
                    onAlertDialogDismiss(dialogInterface);
                });
        Config.scanningEnabled = false;
        alertDialogBuilder.show();
    }

    public static void showMessageDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener positiveListener) {
        // Maps title to the dialog message and message to the positive label, with no title or
        // icon. The negative button still appears with the default no label and a null listener,
        // so it only dismisses.
        Helper.showConfirmDialog(context, null, title, -1, message, positiveListener, null, null, true);
    }

    public static void showTwoButtonDialog(Context context, String title, String message,
                                           DialogInterface.OnClickListener onClickPositiveListener, DialogInterface.OnClickListener onClickNegativeListener) {
        // Uses the default yes and no labels and leaves the dialog cancelable, so it can close
        // without either listener running.
        Helper.showConfirmDialog(context, title, message, -1, null, onClickPositiveListener, null, onClickNegativeListener, true);
    }

    /**
     * Builds an unpadded day-month-year string from the device clock. Calendar.MONTH counts from
     * 0, hence the +1, so day 5 of month index 2 gives 5-3 followed by the year.
     */
    public static String getCurrentDate() {

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        return day + "-" + month + "-" + year;
    }

    private static void onAlertDialogDismiss(DialogInterface dialogInterface) {
        Config.scanningEnabled = true;
    }

    public static String getDeviceInfo() {
        // Finds the release code name by using SDK_INT as an index into the public fields of
        // Build.VERSION_CODES, giving text shaped like MANUFACTURER (MODEL) OS : release (NAME).
        return Build.MANUFACTURER + " (" + Build.MODEL + ") OS : " + Build.VERSION.RELEASE + " (" + Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName() + ")";
    }

    public static int getJournalStatusIcon(Journal.Status status) {
        // Only COMPLETED maps to the checked box; any other status, null included, gets the empty
        // box.
        if (status == Journal.Status.COMPLETED) return R.drawable.ic_check_box;
        return R.drawable.ic_check_box_outline_blank;
    }

    public static int getLocationStatusIcon(Location.Status status) {
        // Same rule as the journal icon, applied to location status.
        if (status == Location.Status.COMPLETED) return R.drawable.ic_check_box;
        return R.drawable.ic_check_box_outline_blank;
    }

    public static String getJournalTypeName(Journal.Type type) {

        // Returns the constant's name for the four listed types and "Unknown" for any other
        // constant.
        switch (type) {
            case INVENTORY:
                return "INVENTORY";

            case TRANSFER:
                return "TRANSFER";

            case PURCHASE:
                return "PURCHASE";

            case MUTATION:
                return "MUTATION";
        }

        return "Unknown";
    }

    /**
     * Returns a colour resource id rather than a resolved colour value; types outside the four
     * cases fall back to colorAccent.
     */
    public static int getJournalTypeColor(Journal.Type type) {
        switch (type) {
            case INVENTORY:
                return R.color.inventory_accent;
            case TRANSFER:
                return R.color.transfer_accent;
            case PURCHASE:
                return R.color.purchase_accent;
            case MUTATION:
                return R.color.mutation_accent;
        }

        return R.color.colorAccent;
    }

    public static String getAppVersion(Activity activity) {
        // The version name and code are fixed strings formatted into label_app_version rather than
        // values read from the installed package.
        String rawVersion = "3.0.0";
        String versionCode = "21";
        return activity.getString(R.string.label_app_version, rawVersion, versionCode);
    }
}
