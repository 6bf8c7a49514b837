/*
 * Wires a LocationViewAdapter.ViewHolder's title and icon_status fields to views found by ID in
 * the source view, failing if either is missing or of the wrong type. unbind nulls both fields and
 * the stored target, so the holder stops holding its views, and a second unbind throws
 * IllegalStateException.
 */
package com.ellavio.mstock.location_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class LocationViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationViewAdapter.ViewHolder target;

  @UiThread
  public LocationViewAdapter$ViewHolder_ViewBinding(LocationViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon_status = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'icon_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon_status = null;
  }
}
