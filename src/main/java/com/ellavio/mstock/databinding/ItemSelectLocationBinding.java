/*
 * Abstract data binding for item_select_location that exposes code and name text views and holds
 * one Location variable. Callers inflate it through the static methods and pass data in with
 * setLocation. The concrete subclass stores the value in mLocation and schedules a rebind that
 * writes it to the views.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.CustomTextView;
import com.ellavio.mstock.location_list.model.Location;

public abstract class ItemSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView codeView;

  @NonNull
  public final CustomTextView nameView;

  /**
   * Last value given to setLocation; it is null until then and may be set to null.
   */
  protected Location mLocation;

  protected ItemSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView codeView, CustomTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.nameView = nameView;
  }

  @NonNull
  public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_location, root, attachToRoot, component);
  }

  /**
   * Implemented by the subclass to store the location, mark it dirty and request a rebind.
   */
  public abstract void setLocation(@Nullable Location location);
}
