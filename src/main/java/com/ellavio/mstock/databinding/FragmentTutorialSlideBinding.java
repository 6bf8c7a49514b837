/*
 * Wraps the tutorial slide layout, exposing only its RelativeLayout root. It is built by inflating
 * the layout or by binding an existing root view.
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

public final class FragmentTutorialSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentTutorialSlideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards only when attachToParent is
    // true, which requires a parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialSlideBinding bind(@NonNull View rootView) {
    // The cast succeeds only for a RelativeLayout root.
    return new FragmentTutorialSlideBinding((RelativeLayout) rootView);
  }
}
