/*
 * Concrete scanning binding that maps sixteen slots from the view tree. Slots 4 to 15 come from
 * viewIdMap and feed the superclass fields. Slot 0 is the RelativeLayout root and slot 1 a
 * LinearLayout container, while slots 2 and 3 hold views wrapped in header and footer bindings.
 * With no variables, mDirtyFlags only records whether a binding pass is pending: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.ellavio.mstock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentScanningBindingImpl extends FragmentScanningBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 4 through 15; slots 0 to 3 have no entry here and are read directly in the
     * constructor.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(2131362130, 4);
        viewIdMap.put(2131362345, 5);
        viewIdMap.put(2131361885, 6);
        viewIdMap.put(2131362008, 7);
        viewIdMap.put(2131362077, 8);
        viewIdMap.put(2131362122, 9);
        viewIdMap.put(2131362304, 10);
        viewIdMap.put(2131362117, 11);
        viewIdMap.put(2131362017, 12);
        viewIdMap.put(2131362129, 13);
        viewIdMap.put(2131361911, 14);
        viewIdMap.put(2131361937, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout containerLayout;
    private final LayoutScanningHeaderBinding headerBinding;
    private final LayoutScanningFooterBinding footerBinding;

    public FragmentScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is one past the highest slot, 15, so every index from 0 to 15 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private FragmentScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots appear out of sequence; for
        // example, slot 6 is passed first and slot 4 tenth, as bottomLayout.
        super(bindingComponent, root, 0
            , (com.ellavio.mstock.custom_views.CustomAutoCompleteTextView) bindings[6]
            , (com.ellavio.mstock.custom_views.CustomButton) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.ellavio.mstock.custom_views.CustomEditText) bindings[7]
            , (com.ellavio.mstock.custom_views.EmptyListView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        Object headerView = bindings[2];
        // An empty slot leaves headerBinding null instead of failing; otherwise the view is
        // wrapped by LayoutScanningHeaderBinding.bind.
        this.headerBinding = headerView != null ? LayoutScanningHeaderBinding.bind((View) headerView) : null;
        Object footerView = bindings[3];
        // The footer slot gets the same null handling, wrapped by LayoutScanningFooterBinding.bind
        // when present.
        this.footerBinding = footerView != null ? LayoutScanningFooterBinding.bind((View) footerView) : null;
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
