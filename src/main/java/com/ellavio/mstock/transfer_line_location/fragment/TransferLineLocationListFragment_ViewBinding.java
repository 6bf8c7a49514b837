/*
 * ButterKnife binding that looks up the fragment's six annotated views in an inflated view and
 * assigns them to its fields; unbind clears those same fields again.
 */
package com.ellavio.mstock.transfer_line_location.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.StaticStepperView;

public class TransferLineLocationListFragment_ViewBinding implements Unbinder {
  private TransferLineLocationListFragment target;

  @UiThread
  public TransferLineLocationListFragment_ViewBinding(TransferLineLocationListFragment target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.edtLocationText = Utils.findRequiredViewAsType(source, R.id.edt_location_text, "field 'edtLocationText'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.sectionFooter = Utils.findRequiredView(source, R.id.section_footer, "field 'sectionFooter'");
    target.btnCloseJournal = Utils.findRequiredViewAsType(source, R.id.btnCloseJournal, "field 'btnCloseJournal'", Button.class);
    target.transfer_stepper = Utils.findRequiredViewAsType(source, R.id.transfer_stepper, "field 'transfer_stepper'", StaticStepperView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferLineLocationListFragment target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding no longer references the
    // fragment.
    this.target = null;

    target.edtLocationText = null;
    target.list = null;
    target.sectionFooter = null;
    target.btnCloseJournal = null;
    target.transfer_stepper = null;
    target.empty = null;
  }
}
