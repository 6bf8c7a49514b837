/*
 * Finds each bound view of ItemDetailFragment in the inflated layout, assigns it to the matching
 * field, and clears those fields again on unbind. ButterKnife.bind in the fragment's onCreateView
 * returns this object as its Unbinder, and onDestroyView calls unbind. The target reference is the
 * only state held. It is non-null exactly while the bindings are live.
 */
package com.ellavio.mstock.item_detail.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class ItemDetailFragment_ViewBinding implements Unbinder {
    private ItemDetailFragment target;

    @UiThread
    public ItemDetailFragment_ViewBinding(ItemDetailFragment target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the layout or has the wrong view
        // type, naming the field in the message. So fragment_item_detail must contain all nine IDs
        // with matching types.
        target.txtCountSystemStock = Utils.findRequiredViewAsType(source, R.id.txtCountSystemStock, "field 'txtCountSystemStock'", TextView.class);
        target.txtCountScanned = Utils.findRequiredViewAsType(source, R.id.txtCountScanned, "field 'txtCountScanned'", TextView.class);
        target.txtItemCode = Utils.findRequiredViewAsType(source, R.id.txtItemCode, "field 'txtItemCode'", TextView.class);
        target.txtUnits = Utils.findRequiredViewAsType(source, R.id.txtUnits, "field 'txtUnits'", TextView.class);
        target.txtWarehouseTitle = Utils.findRequiredViewAsType(source, R.id.txtWarehouseTitle, "field 'txtWarehouseTitle'", TextView.class);
        target.txtLocationTitle = Utils.findRequiredViewAsType(source, R.id.txtLocationTitle, "field 'txtLocationTitle'", TextView.class);
        target.txtItemGroup = Utils.findRequiredViewAsType(source, R.id.txtItemGroup, "field 'txtItemGroup'", TextView.class);
        target.listItemQr = Utils.findRequiredViewAsType(source, R.id.listItemQr, "field 'listItemQr'", ListView.class);
        target.txtItemDesc = Utils.findRequiredViewAsType(source, R.id.txtItemDesc, "field 'txtItemDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemDetailFragment target = this.target;
        // Nulling target before the fields are cleared makes unbind one-shot: a second call finds
        // null and throws, which is why the fragment drops its unbinder afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtCountSystemStock = null;
        target.txtCountScanned = null;
        target.txtItemCode = null;
        target.txtUnits = null;
        target.txtWarehouseTitle = null;
        target.txtLocationTitle = null;
        target.txtItemGroup = null;
        target.listItemQr = null;
        target.txtItemDesc = null;
    }
}
