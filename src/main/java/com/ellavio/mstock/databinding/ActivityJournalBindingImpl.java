/*
 * Concrete journal activity binding that resolves its views through ViewDataBinding.mapBindings
 * into an eight-slot array and has no expressions to evaluate. Slot 0 holds the root, slots 1 to 7
 * come from sViewsWithIds, and the private constructor casts each slot to the type its parent
 * expects. A dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.ellavio.mstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavio.mstock.R;

public class ActivityJournalBindingImpl extends ActivityJournalBinding{

    /**
     * No included layouts are resolved for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(2131362032, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(2131362104, 5);
        sViewsWithIds.put(2131362103, 6);
        sViewsWithIds.put(R.id.animationView, 7);
    }
    /**
     * Starts non-zero so that hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityJournalBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Eight slots: index 0 for the root plus the seven registered ids.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJournalBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // bindings[0] is the root CoordinatorLayout; its tag is cleared before setRootTag records
        // this binding on the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // With nothing to evaluate, executing the bindings only clears the dirty flag under the
        // instance lock.
        synchronized(this) {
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
        // Always false, because the binding observes no fields.
        return false;
    }

}
