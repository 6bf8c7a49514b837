/*
 * Wraps an existing root LinearLayoutCompat and finds the back icon and the title text view among
 * its children; there is no inflate, only bind. Each lookup records its id first, so a missing
 * view ends the labeled block and the error names exactly that view.
 */
package com.ellavio.mstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavio.mstock.R;

public final class LayoutNewToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnNavBack;

  @NonNull
  public final AppCompatTextView titleView;

  private LayoutNewToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    // The view found under icon_view is published as btnNavBack.
    this.btnNavBack = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, R.id.icon_view);
      if (iconView == null) {
        // If icon_view is present but toolbar_title_view is missing, id holds toolbar_title_view
        // when the block is left, and the message ends with that view's full resource name.
        break missingId;
      }

      id = R.id.toolbar_title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, R.id.toolbar_title_view);
      if (titleView == null) {
        break missingId;
      }
      // Reached only when both views were found; the root must be a LinearLayoutCompat, or the
      // cast throws.
      return new LayoutNewToolbarBinding((LinearLayoutCompat) rootView, iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
