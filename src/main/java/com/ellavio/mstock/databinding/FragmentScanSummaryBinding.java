/*
 * Wraps the scan summary layout, exposing only its LinearLayout root. It is built by inflating
 * that layout or by binding an existing root view.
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

public final class FragmentScanSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentScanSummaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent only for attachToParent true, which then
    // requires a parent.
    View root = inflater.inflate(R.layout.fragment_scan_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanSummaryBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new FragmentScanSummaryBinding((LinearLayout) rootView);
  }
}
