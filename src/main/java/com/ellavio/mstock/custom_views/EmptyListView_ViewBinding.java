/*
 * Holds the view references for EmptyListView: the constructor looks up img_empty and txt_empty in
 * the source view and fails if either id is missing or has the wrong type, and unbind sets both
 * fields back to null.
 */
package com.ellavio.mstock.custom_views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class EmptyListView_ViewBinding implements Unbinder {
    private EmptyListView target;

    @UiThread
    public EmptyListView_ViewBinding(EmptyListView target, View source) {
        this.target = target;

        target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
        target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", CustomTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyListView target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of nulling the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_empty = null;
        target.txt_empty = null;
    }
}
