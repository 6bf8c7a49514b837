/*
 * Wraps the FrameLayout root of the auth content layout and provides inflate and bind for it.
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
 * ViewBinding implementation for the auth content layout.
 */
public final class ContentAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentAuthBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added by hand when
    // attachToParent is true; a null parent in that case fails.
    View root = inflater.inflate(R.layout.content_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAuthBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is anything other than a FrameLayout.
    return new ContentAuthBinding((FrameLayout) rootView);
  }
}
