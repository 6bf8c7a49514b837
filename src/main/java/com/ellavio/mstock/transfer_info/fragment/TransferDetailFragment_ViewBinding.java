/*
 * View binding for TransferDetailFragment. The constructor looks up the pager and tabs views in
 * the inflated layout and assigns them to the fragment's fields, and unbind clears them again.
 */
package com.ellavio.mstock.transfer_info.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ellavio.mstock.R;

public class TransferDetailFragment_ViewBinding implements Unbinder {
  private TransferDetailFragment target;

  @UiThread
  public TransferDetailFragment_ViewBinding(TransferDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or of another type, naming the quoted field
    // in its error.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferDetailFragment target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pager = null;
    target.tabs = null;
  }
}
