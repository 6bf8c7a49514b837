/*
 * Wraps the transfer info child layout, whose root is a RecyclerView and the only view exposed. It
 * is built by inflating that layout or by binding an existing root.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellavio.mstock.R;

public final class FragmentTransferInfoChildBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentTransferInfoChildBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; with attachToParent true it is added to parent, so a parent
    // must be given.
    View root = inflater.inflate(R.layout.fragment_transfer_info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferInfoChildBinding bind(@NonNull View rootView) {
    // The given view must itself be the RecyclerView, or the cast throws.
    return new FragmentTransferInfoChildBinding((RecyclerView) rootView);
  }
}
