/*
 * Wraps the LinearLayout root of the force-update dialog fragment layout and provides inflate and
 * bind for it.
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
 * ViewBinding implementation for the force-update dialog fragment.
 */
public final class DialogFragmentForceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogFragmentForceUpdateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; if attachToParent is true the
    // root is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_fragment_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentForceUpdateBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new DialogFragmentForceUpdateBinding((LinearLayout) rootView);
  }
}
