/*
 * ButterKnife binding: finds the language ListView in the inflated view, assigns it to the
 * fragment, and nulls that field on unbind.
 */
package com.ellavio.mstock.nav_drawer.settings.preferences.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class LocalizationSettingFragment_ViewBinding implements Unbinder {
  private LocalizationSettingFragment target;

  @UiThread
  public LocalizationSettingFragment_ViewBinding(LocalizationSettingFragment target, View source) {
    this.target = target;

    // The view is required, so the layout must contain list_language_options as a ListView.
    target.listLanguageOptions = Utils.findRequiredViewAsType(source, R.id.list_language_options, "field 'listLanguageOptions'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalizationSettingFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLanguageOptions = null;
  }
}
