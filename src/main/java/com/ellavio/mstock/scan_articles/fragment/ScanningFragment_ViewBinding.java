/*
 * Binds the views of a ScanningFragment layout to its fields with ButterKnife, and clears them on
 * unbind. The constructor looks up each view id in the given root and assigns it to the target.
 * unbind nulls the same eleven fields and may run only once.
 */
package com.ellavio.mstock.scan_articles.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.CustomAutoCompleteTextView;
import com.ellavio.mstock.custom_views.EmptyListView;

public class ScanningFragment_ViewBinding implements Unbinder {

	/**
	 * The bound fragment; null after unbind, which is how a second unbind is detected.
	 */
	private ScanningFragment target;

	@UiThread
	public ScanningFragment_ViewBinding(ScanningFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from source or the view is not of the
		// given class, naming the quoted field in the message.
		target.edtProductBarcode = Utils.findRequiredViewAsType(source, R.id.edt_product_barcode, "field 'edtProductBarcode'", EditText.class);
		target.atvProductText = Utils.findRequiredViewAsType(source, R.id.atv_product_text, "field 'atvProductText'", CustomAutoCompleteTextView.class);
		target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
		// childContainer is bound as a plain View, so only its presence is checked, not its class.
		target.childContainer = Utils.findRequiredView(source, R.id.child_container, "field 'childContainer'");
		target.imgBarcode = Utils.findRequiredViewAsType(source, R.id.imgBarcode, "field 'imgBarcode'", ImageView.class);
		target.llButtonsHolder = Utils.findRequiredViewAsType(source, R.id.ll_buttons_holder, "field 'llButtonsHolder'", LinearLayout.class);
		target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
		target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
		target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyListView.class);
		target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
		target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ScanningFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields, so a repeated call hits the exception above.
		this.target = null;

		target.edtProductBarcode = null;
		target.atvProductText = null;
		target.list = null;
		target.childContainer = null;
		target.imgBarcode = null;
		target.llButtonsHolder = null;
		target.btnComplete = null;
		target.llTotalCount = null;
		target.empty = null;
		target.scroll = null;
		target.spinner = null;
	}
}
