/*
 * View binding for summary_header that keeps only the root LinearLayout and resolves no child
 * views by id.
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

public final class LayoutScanSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutScanSummaryHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters without attaching, and the addView below
    // attaches only on request.
    View root = inflater.inflate(R.layout.summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanSummaryHeaderBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new LayoutScanSummaryHeaderBinding((LinearLayout) rootView);
  }
}
