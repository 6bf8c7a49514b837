/*
 * Connects a TransferLineItemViewAdapter.ViewHolder to its row layout. The constructor looks up
 * the title, quantity and done-icon views under the given root and stores them in the holder's
 * fields, and unbind sets those fields back to null.
 */
package com.ellavio.mstock.transfer_line_location.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class TransferLineItemViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferLineItemViewAdapter.ViewHolder target;

  @UiThread
  public TransferLineItemViewAdapter$ViewHolder_ViewBinding(TransferLineItemViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txt_item_quantity = Utils.findRequiredViewAsType(source, R.id.txt_item_quantity, "field 'txt_item_quantity'", TextView.class);
    target.img_icon_transfer_done = Utils.findRequiredViewAsType(source, R.id.img_icon_transfer_done, "field 'img_icon_transfer_done'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransferLineItemViewAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txt_item_quantity = null;
    target.img_icon_transfer_done = null;
  }
}
