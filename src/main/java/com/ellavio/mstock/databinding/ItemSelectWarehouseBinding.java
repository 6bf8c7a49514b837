/*
 * Abstract data binding for item_select_warehouse exposing a card view and a radio button and
 * holding one Warehouse variable. Callers inflate it through the static methods and supply data
 * with setWarehouse. The concrete subclass stores the value in mWarehouse and requests a rebind
 * that writes the warehouse code into the radio button's text.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.CustomRadioButton;
import com.ellavio.mstock.warehouse.model.Warehouse;

public abstract class ItemSelectWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomRadioButton radioButton;

  /**
   * Latest value passed to setWarehouse; it stays null until then and may be set back to null.
   */
  protected Warehouse mWarehouse;

  protected ItemSelectWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CustomRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.radioButton = radioButton;
  }

  @NonNull
  public static ItemSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_warehouse, root, attachToRoot, component);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setWarehouse(@Nullable Warehouse warehouse);
}
