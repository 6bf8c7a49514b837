/*
 * Binds a layout of thirteen id-mapped child views under a ConstraintLayout root. The layout
 * declares no variables or observable fields, so the binding cycle only tracks whether a rebind is
 * pending. The public constructor has mapBindings fill a slot array from the view tree. The
 * private constructor hands those slots to the superclass, keeps slot 0 as the root and then calls
 * invalidateAll to schedule a first pass. mDirtyFlags is the shared state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.ellavio.mstock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentCreateInventoryJournalBindingImpl extends FragmentCreateInventoryJournalBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a child view id to its index in the bindings array; indexes run from 1 to 13 because
     * index 0 holds the root.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(2131362128, 1);
        viewIdMap.put(2131362073, 2);
        viewIdMap.put(2131362398, 3);
        viewIdMap.put(2131362450, 4);
        viewIdMap.put(2131362289, 5);
        viewIdMap.put(2131362451, 6);
        viewIdMap.put(2131362498, 7);
        viewIdMap.put(2131361927, 8);
        viewIdMap.put(2131362275, 9);
        viewIdMap.put(2131361928, 10);
        viewIdMap.put(2131362277, 11);
        viewIdMap.put(2131362279, 12);
        viewIdMap.put(2131361901, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCreateInventoryJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 14 is one more than the highest index in viewIdMap, so indexes 0 through 13
        // fit; adding a mapped view needs a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private FragmentCreateInventoryJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot
        // 13 comes first; the 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (com.ellavio.mstock.custom_views.CustomButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ellavio.mstock.custom_views.CustomRadioButton) bindings[9]
            , (com.ellavio.mstock.custom_views.CustomRadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ellavio.mstock.custom_views.CustomTextView) bindings[3]
            , (com.ellavio.mstock.custom_views.CustomTextView) bindings[4]
            , (com.ellavio.mstock.custom_views.CustomTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables only bit 0 is used, replacing the all-ones start value.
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
            // Every variable id is reported as set even though nothing is stored, since the layout
            // declares none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is the whole pass, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
