/*
 * ButterKnife binder for AboutFragment: the constructor looks up each bound view in the inflated
 * layout and assigns it to the fragment's field, and unbind() clears those fields again.
 */
package com.ellavio.mstock.nav_drawer.about.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Required lookups throw if an id is absent, and the quoted field name appears in that error.
   * The three link views are fetched as plain View, so any view type is accepted for them.
   */
  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.txtAppDesc = Utils.findRequiredViewAsType(source, R.id.txt_about_appdesc, "field 'txtAppDesc'", TextView.class);
    target.btnContact = Utils.findRequiredViewAsType(source, R.id.btn_about_contact, "field 'btnContact'", Button.class);
    target.btnFb = Utils.findRequiredView(source, R.id.btn_about_fb, "field 'btnFb'");
    target.btnTwitter = Utils.findRequiredView(source, R.id.btn_about_twt, "field 'btnTwitter'");
    target.btnLinkedin = Utils.findRequiredView(source, R.id.btn_about_lnkin, "field 'btnLinkedin'");
    target.txtCopyright = Utils.findRequiredViewAsType(source, R.id.txt_about_copyright, "field 'txtCopyright'", TextView.class);
    target.txtUpdateMessage = Utils.findRequiredViewAsType(source, R.id.txt_update_message, "field 'txtUpdateMessage'", TextView.class);
    target.txtUpdateButton = Utils.findRequiredViewAsType(source, R.id.txt_update_button, "field 'txtUpdateButton'", TextView.class);
  }

  /**
   * Works once: the first call drops the target reference and nulls every field, and a second call
   * finds target null and throws.
   */
  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppDesc = null;
    target.btnContact = null;
    target.btnFb = null;
    target.btnTwitter = null;
    target.btnLinkedin = null;
    target.txtCopyright = null;
    target.txtUpdateMessage = null;
    target.txtUpdateButton = null;
  }
}
