/*
 * Wraps the LinearLayout root of the dialog_new_journal layout and provides inflate and bind for
 * the create-journal dialog.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellavio.mstock.R;

/**
 * ViewBinding implementation for the create-journal dialog.
 */
public final class DialogCreateJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCreateJournalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateJournalBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a LinearLayout.
    return new DialogCreateJournalBinding((LinearLayout) rootView);
  }
}
