/*
 * Wraps the location list layout, whose root is a CoordinatorLayout and its only exposed view. It
 * is built either by inflating that layout or by binding an existing root.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ellavio.mstock.R;

public final class FragmentLocationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentLocationsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException for a root that is not a CoordinatorLayout.
    return new FragmentLocationsBinding((CoordinatorLayout) rootView);
  }
}
