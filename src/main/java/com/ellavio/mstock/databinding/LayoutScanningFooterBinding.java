/*
 * Wraps an existing footer root and finds its total text view; it offers only bind, no inflate.
 * The root LinearLayout is exposed twice, as the private root and as the public footerContainer.
 */
package com.ellavio.mstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.CustomTextView;

public final class LayoutScanningFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final CustomTextView totalView;

  private LayoutScanningFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerContainer, @NonNull CustomTextView totalView) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanningFooterBinding bind(@NonNull View rootView) {
    // The footer container is the root itself, so no lookup is needed for it.
    LinearLayout footerContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      // Recorded before the lookup so the exception below can name total_view if it is absent.
      id = R.id.total_view;
      CustomTextView totalView = ViewBindings.findChildViewById(rootView, R.id.total_view);
      if (totalView == null) {
        break missingId;
      }
      return new LayoutScanningFooterBinding((LinearLayout) rootView, footerContainer, totalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when total_view is missing; getResourceName turns the id into its full name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
