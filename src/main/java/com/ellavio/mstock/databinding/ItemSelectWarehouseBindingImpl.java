/*
 * Concrete binding for item_select_warehouse that writes a warehouse's code into the radio button
 * text. Dirty bit 0x1 is set by setWarehouse and bit 0x2 by invalidateAll. executeBindings takes
 * and clears both under the lock and updates the text when either was set.
 */
package com.ellavio.mstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavio.mstock.warehouse.model.Warehouse;

public class ItemSelectWarehouseBindingImpl extends ItemSelectWarehouseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    // No view is mapped by id. Slot 0 is the card view, which is also the root, and slot 1 is the
    // radio button; both are found through their binding tags.
    sViewsWithIds = null;
  }

  public ItemSelectWarehouseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSelectWarehouseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (com.ellavio.mstock.custom_views.CustomRadioButton) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.cardView.setTag(null);
    this.radioButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // BR.warehouse is 2.
    if (variableId != 2) {
      return false;
    }
    setWarehouse((Warehouse) variable);
    return true;
  }

  @Override
  public void setWarehouse(@Nullable Warehouse _warehouse) {
    this.mWarehouse = _warehouse;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners that variable id 2 changed, the same id setVariable
    // accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags inside the lock lets a setWarehouse made during binding set a
    // new bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Warehouse warehouse = mWarehouse;
    java.lang.String warehouseCode = null;
    // After setWarehouse the flags are 0x1, and 0x1 & 0x3 is nonzero, so a warehouse with code
    // "W01" sets the text to "W01". A null warehouse leaves warehouseCode null, and null is passed
    // to setText.
    if ((dirtyFlags & 0x3L) != 0) {

        if (warehouse != null) {
            warehouseCode = warehouse.getCode();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.radioButton, warehouseCode);
    }
  }
}
