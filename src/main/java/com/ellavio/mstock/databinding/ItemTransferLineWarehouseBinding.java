/*
 * Wraps the root LinearLayout of transfer_item, exposing no child views, so inner views are
 * reached through getRoot.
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

public final class ItemTransferLineWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTransferLineWarehouseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferLineWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters during inflation, and attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferLineWarehouseBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the view is not a LinearLayout.
    return new ItemTransferLineWarehouseBinding((LinearLayout) rootView);
  }
}
