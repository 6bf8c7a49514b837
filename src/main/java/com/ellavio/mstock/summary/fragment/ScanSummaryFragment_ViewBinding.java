/*
 * ButterKnife binding that fills the summary fragment's list, location input, submit section and
 * submit button by id from its layout, and nulls them on unbind. Each lookup fails at construction
 * if its view is missing or has the wrong type.
 */
package com.ellavio.mstock.summary.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class ScanSummaryFragment_ViewBinding implements Unbinder {
  private ScanSummaryFragment target;

  @UiThread
  public ScanSummaryFragment_ViewBinding(ScanSummaryFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.edtLocationText = Utils.findRequiredViewAsType(source, R.id.edt_location_text, "field 'edtLocationText'", EditText.class);
    target.sectionSubmit = Utils.findRequiredView(source, R.id.section_submit, "field 'sectionSubmit'");
    target.btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
  }

  @Override
  public void unbind() {
    ScanSummaryFragment target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.edtLocationText = null;
    target.sectionSubmit = null;
    target.btnSubmit = null;
  }
}
