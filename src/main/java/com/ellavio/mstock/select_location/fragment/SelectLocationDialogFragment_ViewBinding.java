/*
 * Connects ButterKnife to SelectLocationDialogFragment. The constructor finds the list
 * RecyclerView and the close button in the inflated view by ID and assigns them to the fragment's
 * fields. The required lookups fail if either view is missing. unbind() clears both fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.ellavio.mstock.select_location.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class SelectLocationDialogFragment_ViewBinding implements Unbinder {
  private SelectLocationDialogFragment target;

  @UiThread
  public SelectLocationDialogFragment_ViewBinding(SelectLocationDialogFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.btnClose = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocationDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the null check above catches any repeat call.
    this.target = null;

    target.list = null;
    target.btnClose = null;
  }
}
