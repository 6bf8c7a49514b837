/*
 * View binding for mu_single_selection_list_item whose root is a CheckedTextView; it looks up no
 * child views and offers both inflate and bind.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellavio.mstock.R;

public final class ItemSimpleSingleChoiceListBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ItemSimpleSingleChoiceListBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSingleChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives its layout parameters. Attaching happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.mu_single_selection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSingleChoiceListBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the view is not a CheckedTextView.
    return new ItemSimpleSingleChoiceListBinding((CheckedTextView) rootView);
  }
}
