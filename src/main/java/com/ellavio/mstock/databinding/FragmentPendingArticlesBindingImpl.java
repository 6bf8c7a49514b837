/*
 * Concrete binding for the pending-articles layout. mapBindings fills two slots: slot 1 becomes
 * the superclass recyclerView, and slot 0, the LinearLayout root, is kept here as
 * recyclerViewContainer. No variables or observed fields exist, so the dirty flag only marks one
 * pending empty pass.
 */
package com.ellavio.mstock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentPendingArticlesBindingImpl extends FragmentPendingArticlesBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The RecyclerView id maps to slot 1; slot 0 is the root.
        viewIdMap.put(2131362296, 1);
    }
    // views
    private final android.widget.LinearLayout recyclerViewContainer;

    public FragmentPendingArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 holds the root and the one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private FragmentPendingArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerViewContainer = (android.widget.LinearLayout) bindings[0];
        this.recyclerViewContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass; executeBindings ends it by clearing the flag.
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
            // Any variable id is accepted without storing a value.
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
