/*
 * View binding for TransferInfoChildFragment. The constructor finds the list view in the inflated
 * layout and assigns it to the fragment, and unbind clears it.
 */
package com.ellavio.mstock.transfer_info.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class TransferInfoChildFragment_ViewBinding implements Unbinder {
  private TransferInfoChildFragment target;

  @UiThread
  public TransferInfoChildFragment_ViewBinding(TransferInfoChildFragment target, View source) {
    this.target = target;

    // Fails if the list id is missing or not a RecyclerView, naming the quoted field in the error.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInfoChildFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.list = null;
  }
}
