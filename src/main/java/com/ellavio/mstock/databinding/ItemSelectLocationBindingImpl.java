/*
 * Concrete binding for item_select_location that shows a location's article stock count in
 * nameView. setLocation stores the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then rewrites nameView's text when
 * either bit was set. codeView is located but never written here.
 */
package com.ellavio.mstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavio.mstock.R;
import com.ellavio.mstock.location_list.model.Location;

public class ItemSelectLocationBindingImpl extends ItemSelectLocationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only code_view is mapped by id, to slot 2. nameView in slot 1 is not listed, so mapBindings
    // finds it through its binding tag instead.
    sViewsWithIds.put(R.id.code_view, 2);
  }

  public ItemSelectLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSelectLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.ellavio.mstock.custom_views.CustomTextView) bindings[2], (com.ellavio.mstock.custom_views.CustomTextView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means refresh everything and bit 0x1 means the location changed. This assignment
        // drops a pending 0x1, but the 0x3 mask in executeBindings covers both bits.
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
    // BR.location is 1.
    if (variableId != 1) {
      return false;
    }
    // A value that is not a Location makes this cast throw ClassCastException.
    setLocation((Location) variable);
    return true;
  }

  @Override
  public void setLocation(@Nullable Location Location) {
    this.mLocation = Location;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners on this binding that variable id 1 changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means a setLocation that runs during binding
    // sets a fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Location location = mLocation;
    java.lang.String stringValueOfLocationArticleStockCount = null;
    // Mask 0x3 matches either bit. After setLocation the flags are 0x1, and 0x1 & 0x3 = 1, so a
    // location with a stock count of 12 sets the text to "12".
    if ((dirtyFlags & 0x3L) != 0) {
        // a missing location is shown as 0
        stringValueOfLocationArticleStockCount = String.valueOf(location != null ? location.getArticleStockCount() : 0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.nameView, stringValueOfLocationArticleStockCount);
    }
  }
}
