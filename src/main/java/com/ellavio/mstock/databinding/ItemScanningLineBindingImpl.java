/*
 * Concrete binding for item_scanning_line that maps four child views by id into a five-slot array
 * and binds no variables. Its dirty flag only marks that a rebind is pending, and executeBindings
 * clears it and leaves the views as they are.
 */
package com.ellavio.mstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavio.mstock.R;

public class ItemScanningLineBindingImpl extends ItemScanningLineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    // Slots do not follow constructor order: line_price_view is 1, action_button 2, line_name_view
    // 3 and quantity_view 4. The constructor therefore reads bindings[2], [4], [3] and [1] to pass
    // button, quantity, name and price.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_price_view, 1);
    sViewsWithIds.put(R.id.action_button, 2);
    sViewsWithIds.put(R.id.line_name_view, 3);
    sViewsWithIds.put(R.id.quantity_view, 4);
  }

  public ItemScanningLineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemScanningLineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.ellavio.mstock.custom_views.CustomButton) bindings[2], (com.ellavio.mstock.custom_views.ProductQuantityView) bindings[4], (com.ellavio.mstock.custom_views.CustomTextView) bindings[3], (com.ellavio.mstock.custom_views.CustomTextView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    // Slot 0 holds the root, cast to RelativeLayout and kept privately.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; while it is set, hasPendingBindings reports true until
        // executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and the value discarded.
    return true;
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
}
