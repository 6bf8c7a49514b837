/*
 * Binds ConfigFragment's seven @BindView fields. The constructor looks each view up by id under
 * the given root view and writes it into the fragment, and unbind sets them back to null.
 * ButterKnife.bind in onCreateView creates it.
 */
package com.ellavio.mstock.configuration.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.CustomTextView;

public class ConfigFragment_ViewBinding implements Unbinder {
  private ConfigFragment target;

  @UiThread
  public ConfigFragment_ViewBinding(ConfigFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view has
    // another type; the quoted field name goes into that message.
    target.edtWebserviceUrl = Utils.findRequiredViewAsType(source, R.id.edtWebserviceUrl, "field 'edtWebserviceUrl'", EditText.class);
    target.edtWebServicePassword = Utils.findRequiredViewAsType(source, R.id.edtWebservicePassword, "field 'edtWebServicePassword'", EditText.class);
    target.edtWebShopId = Utils.findRequiredViewAsType(source, R.id.edtWebShopId, "field 'edtWebShopId'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.btnScanQr = Utils.findRequiredViewAsType(source, R.id.btnScanQr, "field 'btnScanQr'", CardView.class);
    target.tvRCXVersion = Utils.findRequiredViewAsType(source, R.id.tvRCXVersion, "field 'tvRCXVersion'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.edtWebserviceUrl = null;
    target.edtWebServicePassword = null;
    target.edtWebShopId = null;
    target.btnSubmit = null;
    target.btnSave = null;
    target.btnScanQr = null;
    target.tvRCXVersion = null;
  }
}
