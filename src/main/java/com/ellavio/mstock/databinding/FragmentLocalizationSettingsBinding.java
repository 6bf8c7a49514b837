/*
 * Wraps the localization layout, whose root is a ListView and the only view exposed. It is built
 * by inflating the layout or by binding an existing root.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellavio.mstock.R;

public final class FragmentLocalizationSettingsBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  private FragmentLocalizationSettingsBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalizationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only if attachToParent is set;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalizationSettingsBinding bind(@NonNull View rootView) {
    // The given view must be a ListView or the cast throws.
    return new FragmentLocalizationSettingsBinding((ListView) rootView);
  }
}
