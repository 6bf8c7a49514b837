package com.ellavio.mstock.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root RelativeLayout. The constructor is private, so only this class can create
 * instances.
 */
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
}
