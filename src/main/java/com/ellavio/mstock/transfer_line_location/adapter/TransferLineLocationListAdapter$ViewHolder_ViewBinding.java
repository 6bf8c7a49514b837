/*
 * Connects a TransferLineLocationListAdapter.ViewHolder to its row layout. The constructor finds
 * the title, the nested list and the expand indicator under the given root and assigns them to the
 * holder's fields, and unbind nulls those fields again.
 */
package com.ellavio.mstock.transfer_line_location.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class TransferLineLocationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferLineLocationListAdapter.ViewHolder target;

  @UiThread
  public TransferLineLocationListAdapter$ViewHolder_ViewBinding(TransferLineLocationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The nested list is looked up as a RecyclerView, so the layout's list id must be one, or
    // binding throws.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.imgExpandIndicator = Utils.findRequiredViewAsType(source, R.id.img_expand_indicator, "field 'imgExpandIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransferLineLocationListAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any later call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.list = null;
    target.imgExpandIndicator = null;
  }
}
