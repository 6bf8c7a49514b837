/*
 * ButterKnife binding that fills the summary row holder's three text views by id from the row view
 * and clears them again on unbind. Each lookup fails at construction if its view is missing or has
 * the wrong type.
 */
package com.ellavio.mstock.summary.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class ScanSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScanSummaryAdapter.ViewHolder target;

  @UiThread
  public ScanSummaryAdapter$ViewHolder_ViewBinding(ScanSummaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txtItemStockQuantity = Utils.findRequiredViewAsType(source, R.id.txt_item_stock_quantity, "field 'txtItemStockQuantity'", TextView.class);
    target.txtItemScannedQuantity = Utils.findRequiredViewAsType(source, R.id.txt_item_scanned_quantity, "field 'txtItemScannedQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanSummaryAdapter.ViewHolder target = this.target;
    // unbind may run once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtItemStockQuantity = null;
    target.txtItemScannedQuantity = null;
  }
}
