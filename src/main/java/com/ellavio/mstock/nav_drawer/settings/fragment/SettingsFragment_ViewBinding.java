/*
 * Connects SettingsFragment's @BindView fields to views in its inflated layout and later releases
 * them. The constructor looks up each id in the root view and assigns it to the matching field,
 * checking the type for the typed fields. unbind drops the fragment reference and clears the same
 * fields, so views are not held after the view is gone. ButterKnife.bind in
 * SettingsFragment.onCreateView creates this binding.
 */
package com.ellavio.mstock.nav_drawer.settings.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Each lookup is required: an id missing from the layout, or a view of the wrong type for a
   * typed field, fails with the field name in the message instead of leaving a null field.
   */
  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.tvConfig = Utils.findRequiredView(source, R.id.tv_config, "field 'tvConfig'");
    target.sectionLanguageSettings = Utils.findRequiredView(source, R.id.section_language_settings, "field 'sectionLanguageSettings'");
    target.txtSelectedLang = Utils.findRequiredViewAsType(source, R.id.txt_selected_lang, "field 'txtSelectedLang'", TextView.class);
    target.txtSelectedDimTime = Utils.findRequiredViewAsType(source, R.id.txt_selected_dim_time, "field 'txtSelectedDimTime'", TextView.class);
    target.sectionDimDisplay = Utils.findRequiredView(source, R.id.section_dim_display, "field 'sectionDimDisplay'");
    target.sectionAlphaNumKeyboard = Utils.findRequiredView(source, R.id.section_alpha_num_keyboard, "field 'sectionAlphaNumKeyboard'");
    target.cbAlphaNumKeyboard = Utils.findRequiredViewAsType(source, R.id.cbAlphaNumKeyboard, "field 'cbAlphaNumKeyboard'", CheckBox.class);
    target.cbSound = Utils.findRequiredViewAsType(source, R.id.cbSound, "field 'cbSound'", CheckBox.class);
    target.cbVibrate = Utils.findRequiredViewAsType(source, R.id.cbVibrate, "field 'cbVibrate'", CheckBox.class);
    target.cbAppTracing = Utils.findRequiredViewAsType(source, R.id.cb_app_tracing, "field 'cbAppTracing'", CheckBox.class);
    target.layoutTracing = Utils.findRequiredViewAsType(source, R.id.layout_tracing, "field 'layoutTracing'", LinearLayout.class);
    target.layoutSound = Utils.findRequiredViewAsType(source, R.id.layout_sound, "field 'layoutSound'", LinearLayout.class);
    target.layoutVibrate = Utils.findRequiredViewAsType(source, R.id.layout_vibrate, "field 'layoutVibrate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference to the fragment is dropped and the views assigned to the fragment's
    // fields are cleared.
    SettingsFragment target = this.target;
    this.target = null;
    // The reference is cleared before this check, so calling unbind a second time finds null here
    // and does nothing.
    if (target == null) {
      return;
    }

    target.tvConfig = null;
    target.sectionLanguageSettings = null;
    target.txtSelectedLang = null;
    target.txtSelectedDimTime = null;
    target.sectionDimDisplay = null;
    target.sectionAlphaNumKeyboard = null;
    target.cbAlphaNumKeyboard = null;
    target.cbSound = null;
    target.cbVibrate = null;
    target.cbAppTracing = null;
    target.layoutTracing = null;
    target.layoutSound = null;
    target.layoutVibrate = null;
  }
}
