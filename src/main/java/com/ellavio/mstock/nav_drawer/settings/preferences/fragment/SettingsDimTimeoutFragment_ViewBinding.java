/*
 * ButterKnife binding: assigns the timeout ListView from the inflated view to the fragment and
 * clears it again on unbind.
 */
package com.ellavio.mstock.nav_drawer.settings.preferences.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class SettingsDimTimeoutFragment_ViewBinding implements Unbinder {
  private SettingsDimTimeoutFragment target;

  @UiThread
  public SettingsDimTimeoutFragment_ViewBinding(SettingsDimTimeoutFragment target, View source) {
    this.target = target;

    // The view is required, so the layout must provide list_timeout_options as a ListView.
    target.listTimeoutOptions = Utils.findRequiredViewAsType(source, R.id.list_timeout_options, "field 'listTimeoutOptions'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsDimTimeoutFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTimeoutOptions = null;
  }
}
