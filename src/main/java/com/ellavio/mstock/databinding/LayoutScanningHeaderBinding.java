/*
 * Wraps an existing RelativeLayout header and finds four text views for name, quantity, price and
 * total. Only bind is offered. It looks the views up in a fixed order and stops at the first one
 * that is absent.
 */
package com.ellavio.mstock.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.CustomTextView;

public final class LayoutScanningHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView nameView;

  @NonNull
  public final CustomTextView quantityView;

  @NonNull
  public final CustomTextView priceView;

  @NonNull
  public final CustomTextView totalView;

  private LayoutScanningHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView nameView, @NonNull CustomTextView quantityView,
      @NonNull CustomTextView priceView, @NonNull CustomTextView totalView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.quantityView = quantityView;
    this.priceView = priceView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanningHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before searching, so when the block is left early, id names the
      // view that failed.
      id = R.id.name_view;
      CustomTextView nameView = ViewBindings.findChildViewById(rootView, R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.header_quantity_view;
      CustomTextView quantityView = ViewBindings.findChildViewById(rootView, R.id.header_quantity_view);
      if (quantityView == null) {
        break missingId;
      }

      // With name_view and header_quantity_view present but header_price_view absent, the block
      // exits here with id set to header_price_view, and header_total_view is never searched.
      id = R.id.header_price_view;
      CustomTextView priceView = ViewBindings.findChildViewById(rootView, R.id.header_price_view);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.header_total_view;
      CustomTextView totalView = ViewBindings.findChildViewById(rootView, R.id.header_total_view);
      if (totalView == null) {
        break missingId;
      }

      // Only reached when all four views were found; the root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new LayoutScanningHeaderBinding((RelativeLayout) rootView, nameView, quantityView,
          priceView, totalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
