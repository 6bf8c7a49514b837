/*
 * Holds ButterKnife bindings for LoginFragment. The constructor looks up each bound view in the
 * inflated layout and writes it into the fragment's fields, and unbind sets them back to null.
 * Every lookup throws if the view is absent or of the wrong type, so a changed layout fails at
 * bind time.
 */
package com.ellavio.mstock.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.txtAppDesc = Utils.findRequiredViewAsType(source, 2131362452, "field 'txtAppDesc'", TextView.class);
    target.txtConfigSettings = Utils.findRequiredViewAsType(source, 2131362453, "field 'txtConfigSettings'", TextView.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, 2131362012, "field 'edtUserName'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, 2131362007, "field 'edtPassword'", EditText.class);
    target.chkAutologin = Utils.findRequiredViewAsType(source, 2131361947, "field 'chkAutologin'", CheckBox.class);
    // btnLogin is found as a plain View with no type check, so any view type can serve as the
    // login button.
    target.btnLogin = Utils.findRequiredView(source, 2131361917, "field 'btnLogin'");
    target.rootLayout = Utils.findRequiredViewAsType(source, 2131362290, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws instead of passing silently. target is cleared before the fields, so
    // the bindings count as released even mid-way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppDesc = null;
    target.txtConfigSettings = null;
    target.edtUserName = null;
    target.edtPassword = null;
    target.chkAutologin = null;
    target.btnLogin = null;
    target.rootLayout = null;
  }
}
