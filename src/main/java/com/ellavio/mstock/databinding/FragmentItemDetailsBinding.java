package com.ellavio.mstock.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views, and getRoot always returns null, so there is nothing to attach.
 */
public final class FragmentItemDetailsBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
