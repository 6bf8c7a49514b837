/*
 * Abstract data binding for item_scanning_line that exposes an action button, a quantity view, and
 * name and price text views as public final fields. Callers create it through the static inflate
 * methods. The library builds the concrete subclass, which finds the four views and passes them to
 * the protected constructor in the order of its parameters.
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
import com.ellavio.mstock.custom_views.CustomButton;
import com.ellavio.mstock.custom_views.CustomTextView;
import com.ellavio.mstock.custom_views.ProductQuantityView;

public abstract class ItemScanningLineBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final ProductQuantityView quantityView;

  @NonNull
  public final CustomTextView nameView;

  @NonNull
  public final CustomTextView priceView;

  protected ItemScanningLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton actionButton, ProductQuantityView quantityView, CustomTextView nameView,
      CustomTextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.quantityView = quantityView;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  @NonNull
  public static ItemScanningLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, then follows the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScanningLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so it must stay tied to
    // this layout for the result to be of this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_scanning_line, root, attachToRoot, component);
  }
}
