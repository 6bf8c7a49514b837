/*
 * Concrete reasons-dialog binding that maps its layout into a two-slot array, with slot 0 holding
 * the root LinearLayout and slot 1 the RecyclerView, and has no expressions to evaluate. The dirty
 * flag starts set, is set again by invalidateAll and is cleared by executeBindings.
 * hasPendingBindings therefore reports true only between an invalidation and the next execution.
 */
package com.ellavio.mstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavio.mstock.R;

public class DialogShowReasonsBindingImpl extends DialogShowReasonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the index the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public DialogShowReasonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for the single registered id.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogShowReasonsBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // The root is kept in a private field, and its tag is cleared before setRootTag records
        // this binding on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so only the flag is cleared under the instance lock.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields, so a field change never causes a rebind.
        return false;
    }

}
