/*
 * Assigns AppTourFragment's pager and indicator fields from views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.ellavio.mstock.nav_drawer.app_tour.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

import me.relex.circleindicator.CircleIndicator;

public class AppTourFragment_ViewBinding implements Unbinder {
  private AppTourFragment target;

  @UiThread
  public AppTourFragment_ViewBinding(AppTourFragment target, View source) {
    this.target = target;

    // These are required lookups: ButterKnife throws if the id is absent or the view has another
    // type, and the message names the field.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppTourFragment target = this.target;
    // Unbinding works only once; a second call finds target already cleared and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pager = null;
    target.indicator = null;
  }
}
