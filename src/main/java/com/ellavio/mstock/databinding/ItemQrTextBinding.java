/*
 * View binding for ta_text_view whose root is a single TextView, with no other views to look up.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellavio.mstock.R;

public final class ItemQrTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemQrTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later keeps the parent's layout parameters on the root
    // whether or not the view is added.
    View root = inflater.inflate(R.layout.ta_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrTextBinding bind(@NonNull View rootView) {
    // A root that is not a TextView makes this cast throw ClassCastException.
    return new ItemQrTextBinding((TextView) rootView);
  }
}
