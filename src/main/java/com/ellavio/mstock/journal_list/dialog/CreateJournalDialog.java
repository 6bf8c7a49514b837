/*
 * Shows a modal dialog that collects a journal name, a description and a date, and hands a new
 * Journal of the given type to an OnJournalSaved listener. onCreateDialog restores the type,
 * builds the views and seeds the shared calendar field with the current time. Taps on the date
 * field or button open a picker, and onDateSet writes the chosen day back into that calendar.
 * saveJournal reads the calendar as the creation date. It only calls the listener and dismisses
 * when the trimmed name is non-empty and matches no existing journal's code, ignoring case.
 */
package com.ellavio.mstock.journal_list.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.DialogScreenName;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal_list.interfaces.OnJournalSaved;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.keyboard.KeyboardUIUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Hilt injects this dialog through its generated base class. newInstance sets the listener and the
 * existing journal list; a dialog the system recreates takes them from its activity and arguments.
 */
@AndroidEntryPoint
public class CreateJournalDialog extends Hilt_CreateJournalDialog implements DatePickerDialog.OnDateSetListener {

    private OnJournalSaved listener;

    private EditText dateInput, descriptionInput, nameInput;

    /**
     * Day, abbreviated month name and four-digit year, joined by slashes, in the device's default
     * locale; used both for the initial text and after each picked date.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
    /**
     * Raw list cast to List<Journal> in isUniqueName, so it must hold Journal items and be
     * non-null by the time Save is pressed.
     */
    private List existingJournals;
    private DatePickerDialog datePickerDialog;
    /**
     * Shared date state: set to now in onCreateDialog, changed only by onDateSet, read by
     * showDatePicker as the picker's start date and by saveJournal as the creation date.
     */
    private Calendar calendar;

    /**
     * Stays DEFAULT unless the arguments carry JOURNAL_TYPE, and saveJournal throws while it is
     * DEFAULT.
     */
    private Journal.Type journalType = Journal.Type.DEFAULT;

    /**
     * Sets no arguments, so the caller must supply a JOURNAL_TYPE bundle itself before save can
     * succeed.
     */
    public static CreateJournalDialog newInstance(OnJournalSaved listener, List existingJournals) {
        CreateJournalDialog dialog = new CreateJournalDialog();
        dialog.listener = listener;
        dialog.existingJournals = existingJournals;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close the dialog, so it closes only through the
        // close button or a successful save.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_new_journal);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is absent, and that 0 goes through fromValue.
            int type = bundle.getInt("JOURNAL_TYPE");
            journalType = Journal.Type.fromValue(type);
            // A null listener means newInstance was not used (e.g. after recreation); the activity
            // must then implement OnJournalSaved or the cast throws ClassCastException.
            if (listener == null) {
                listener = (OnJournalSaved) requireActivity();
                existingJournals = (List) bundle.getSerializable("JOURNALS");
            }
        }
        ImageView closeDialog = dialog.findViewById(R.id.closeButton);
        ImageView datePickButton = dialog.findViewById(R.id.datePickButton);
        Button saveButton = dialog.findViewById(R.id.saveButton);
        dateInput = dialog.findViewById(R.id.dateInput);
        descriptionInput = dialog.findViewById(R.id.descriptionInput);
        nameInput = dialog.findViewById(R.id.name);
        calendar = Calendar.getInstance();
        dateInput.setText(dateFormat.format(calendar.getTimeInMillis()));
        closeDialog.setOnClickListener(v -> dialog.dismiss());
        dateInput.setOnClickListener(v -> {
            showDatePicker();
        });
        datePickButton.setOnClickListener(v -> showDatePicker());
        saveButton.setOnClickListener(v -> {
            KeyboardUIUtil.hideKeyboard(getActivity(), nameInput);
            saveJournal();
        });
        descriptionInput.setOnTouchListener(this::onDescriptionTouch);
        nameInput.setOnTouchListener(this::onNameTouch);
        return dialog;
    }

    @Override
    protected DialogScreenName getScreenName() {
        return DialogScreenName.CREATE_JOURNAL;
    }

    private boolean onDescriptionTouch(View v, MotionEvent event) {
        KeyboardUIUtil.hideKeyboard(getActivity(), nameInput);
        // Returning false leaves the touch unconsumed, so the field still takes focus and handles
        // the event normally.
        return false;
    }

    private boolean onNameTouch(View v, MotionEvent event) {
        KeyboardUIUtil.hideKeyboard(getActivity(), nameInput);
        return false;
    }

    private void showDatePicker() {
        KeyboardUIUtil.hideKeyboard(getActivity(), nameInput);
        // A new picker is built unless one is tracked and isVisible() returns true. The dismiss callback
        // clears the field so the next tap builds a fresh picker.
        if (datePickerDialog == null || !datePickerDialog.isVisible()) {
            datePickerDialog = DatePickerDialog.newInstance(
                    this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            );
            datePickerDialog.setThemeDark(false);
            Calendar now = Calendar.getInstance();
            // Today is the earliest selectable day, so past dates cannot be picked.
            datePickerDialog.setMinDate(now);
            datePickerDialog.vibrate(false);
            datePickerDialog.setAccentColor(Color.parseColor("#009688"));
            datePickerDialog.show(getChildFragmentManager(), "datePicker");
            // Attached after show; onDatePickerDismiss clears the tracked picker.
            datePickerDialog.setOnDismissListener(this::onDatePickerDismiss);
        }
    }

    private void onDatePickerDismiss(DialogInterface dialogInterface) {
        datePickerDialog = null;
    }

    private void saveJournal() {
        String code = nameInput.getText().toString().trim();
        // The name is checked after trimming, so a name of only spaces counts as empty and marks
        // the field with an error.
        if (TextUtils.isEmpty(code)) {
            nameInput.setError(getString(R.string.required));
            return;
        }
        if (journalType == Journal.Type.DEFAULT) {
            throw new RuntimeException("Invalid journal type");
        }
        Journal journal = new Journal();
        journal.setCode(code);
        journal.setDescription(descriptionInput.getText().toString());
        // Uses the full calendar time, so the time of day comes from when the dialog was created,
        // while the date may come from the picker.
        journal.setCreationDate(calendar.getTime());
        journal.setDescription(descriptionInput.getText().toString());
        journal.setType(journalType);
        // On a duplicate the dialog stays open and only a toast is shown; the listener is not
        // called.
        if (isUniqueName(journal)) {
            journal.setValidated(true);
            listener.onSaved(journal);
            dismiss();
        }
        else {
            Helper.showToast(getActivity(), getString(R.string.name_should_be_unique));
        }
    }

    /**
     * Compares trimmed codes ignoring case, so "Main " and "main" collide and return false; an
     * empty list returns true.
     */
    boolean isUniqueName(Journal journal) {
        for (Journal item : (List<Journal>)this.existingJournals) {
            if (item.getCode().trim().equalsIgnoreCase(journal.getCode().trim())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged; hours and
        // minutes are left as they were.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dateInput.setText(dateFormat.format(calendar.getTimeInMillis()));
    }
}
