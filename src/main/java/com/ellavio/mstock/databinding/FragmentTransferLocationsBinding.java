/*
 * Wraps the transfer locations layout and exposes only its LinearLayout root. It is built from
 * that layout by inflate or from an existing view by bind.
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

public final class FragmentTransferLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTransferLocationsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only on request; attachToParent true
    // requires a parent.
    View root = inflater.inflate(R.layout.fragment_transfer_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferLocationsBinding bind(@NonNull View rootView) {
    // A root of another type makes this cast throw ClassCastException.
    return new FragmentTransferLocationsBinding((LinearLayout) rootView);
  }
}
