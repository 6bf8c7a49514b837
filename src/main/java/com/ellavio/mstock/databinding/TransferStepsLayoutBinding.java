/*
 * View binding that wraps the root RelativeLayout of R.layout.static_stepper_view and exposes it
 * through getRoot. inflate and bind are the only ways to obtain one, because the constructor is
 * private.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellavio.mstock.R;

public final class TransferStepsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TransferStepsLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferStepsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the caller's flag decide attachment while
    // this method still gets back the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.static_stepper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferStepsLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new TransferStepsLayoutBinding((RelativeLayout) rootView);
  }
}
