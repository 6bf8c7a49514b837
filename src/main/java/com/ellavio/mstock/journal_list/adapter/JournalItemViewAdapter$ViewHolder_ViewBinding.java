/*
 * ButterKnife binding for the adapter's ViewHolder. The constructor finds five required views in
 * the row layout and assigns them to the holder's fields, and unbind clears those fields again.
 */
package com.ellavio.mstock.journal_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class JournalItemViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JournalItemViewAdapter.ViewHolder target;

  @UiThread
  public JournalItemViewAdapter$ViewHolder_ViewBinding(JournalItemViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so a
    // layout lacking any of these five views fails here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDueDate = Utils.findRequiredViewAsType(source, R.id.txt_due_date, "field 'txtDueDate'", TextView.class);
    target.txtItemCount = Utils.findRequiredViewAsType(source, R.id.txt_item_count, "field 'txtItemCount'", TextView.class);
    target.iconStatus = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'iconStatus'", ImageView.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalItemViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDueDate = null;
    target.txtItemCount = null;
    target.iconStatus = null;
    target.layoutDate = null;
  }
}
