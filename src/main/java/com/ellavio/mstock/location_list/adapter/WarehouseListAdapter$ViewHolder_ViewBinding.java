/*
 * Looks up the title, list and imgExpandIndicator views of a WarehouseListAdapter.ViewHolder by ID
 * in the source view and assigns them to the holder, failing if any is missing or of the wrong
 * type. unbind releases all three along with the target, so a second call throws
 * IllegalStateException.
 */
package com.ellavio.mstock.location_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class WarehouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseListAdapter.ViewHolder target;

  @UiThread
  public WarehouseListAdapter$ViewHolder_ViewBinding(WarehouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The nested RecyclerView that WarehouseListAdapter fills with a warehouse's locations.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.imgExpandIndicator = Utils.findRequiredViewAsType(source, R.id.imgExpandIndicator, "field 'imgExpandIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.list = null;
    target.imgExpandIndicator = null;
  }
}
