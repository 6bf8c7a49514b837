/*
 * Looks up fifteen views of a LocationListFragment by ID in the source view and assigns them to
 * its fields. It fails at once if any view is missing or, for typed fields, of another type.
 * unbind nulls every field and the stored target so the fragment no longer holds its views, and a
 * second call throws IllegalStateException.
 */
package com.ellavio.mstock.location_list.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.EmptyListView;
import com.ellavio.mstock.custom_views.StaticStepperView;

public class LocationListFragment_ViewBinding implements Unbinder {
  private LocationListFragment target;

  @UiThread
  public LocationListFragment_ViewBinding(LocationListFragment target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error message when the view is
    // missing.
    target.edtLocationText = Utils.findRequiredViewAsType(source, R.id.edtLocationText, "field 'edtLocationText'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // bottomFilters, sectionFooter and childContainer use findRequiredView, so they stay plain
    // Views with no type check.
    target.bottomFilters = Utils.findRequiredView(source, R.id.bottom_filters, "field 'bottomFilters'");
    target.sectionFooter = Utils.findRequiredView(source, R.id.section_footer, "field 'sectionFooter'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.toggleOpen = Utils.findRequiredViewAsType(source, R.id.toggle_open, "field 'toggleOpen'", ToggleButton.class);
    target.toggleCompleted = Utils.findRequiredViewAsType(source, R.id.toggle_completed, "field 'toggleCompleted'", ToggleButton.class);
    target.btnCloseJournal = Utils.findRequiredViewAsType(source, R.id.btnCloseJournal, "field 'btnCloseJournal'", Button.class);
    target.btnTransferJournal = Utils.findRequiredViewAsType(source, R.id.btnTransferJournal, "field 'btnTransferJournal'", Button.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyListView.class);
    target.transfer_stepper = Utils.findRequiredViewAsType(source, R.id.transfer_stepper, "field 'transfer_stepper'", StaticStepperView.class);
    target.txtJournalName = Utils.findRequiredViewAsType(source, R.id.txtJournalName, "field 'txtJournalName'", TextView.class);
    target.imgQRCode = Utils.findRequiredViewAsType(source, R.id.imgQRCode, "field 'imgQRCode'", ImageView.class);
    target.fabAddLocation = Utils.findRequiredViewAsType(source, R.id.fabAddLocation, "field 'fabAddLocation'", FloatingActionButton.class);
    target.childContainer = Utils.findRequiredView(source, R.id.child_container, "field 'childContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so its views can still be
    // nulled after the guard.
    LocationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    // Each field bound in the constructor has a matching null here; a field bound above without
    // one would keep its view alive after unbind.
    target.edtLocationText = null;
    target.list = null;
    target.bottomFilters = null;
    target.sectionFooter = null;
    target.progressBar = null;
    target.toggleOpen = null;
    target.toggleCompleted = null;
    target.btnCloseJournal = null;
    target.btnTransferJournal = null;
    target.empty = null;
    target.transfer_stepper = null;
    target.txtJournalName = null;
    target.imgQRCode = null;
    target.fabAddLocation = null;
    target.childContainer = null;
  }
}
