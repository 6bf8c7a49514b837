/*
 * Wraps the FrameLayout root of the app tour fragment layout and provides inflate and bind for it.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellavio.mstock.R;

/**
 * ViewBinding implementation for the app tour fragment.
 */
public final class FragmentAppTourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAppTourBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true the root
    // is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_app_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppTourBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException for any root other than a FrameLayout.
    return new FragmentAppTourBinding((FrameLayout) rootView);
  }
}
