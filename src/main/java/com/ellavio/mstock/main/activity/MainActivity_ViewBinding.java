/*
 * Binds MainActivity's four view fields by id from a source view and clears them again. The
 * constructor resolves each id with ButterKnife's required lookups, which fail when the view is
 * missing, and casts the result to the field's type. unbind nulls each field afterwards, so the
 * views must not be used after that.
 */
package com.ellavio.mstock.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'toolbar'", Toolbar.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootview'", CoordinatorLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.containerView = Utils.findRequiredView(source, R.id.snackbar_holder, "field 'containerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rootview = null;
    target.drawer = null;
    target.containerView = null;
  }
}
