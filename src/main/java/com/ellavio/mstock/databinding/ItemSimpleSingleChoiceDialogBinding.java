/*
 * Abstract data binding for item_simple_single_choice_dialog whose only exposed view is a radio
 * button. The static inflate methods ask the data binding library for the layout. The concrete
 * subclass it builds passes the radio button, which is the layout's root, to the protected
 * constructor.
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
import com.ellavio.mstock.custom_views.CustomRadioButton;

public abstract class ItemSimpleSingleChoiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioButton radioButton;

  protected ItemSimpleSingleChoiceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static ItemSimpleSingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so behaviour matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleSingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_single_choice_dialog, root, attachToRoot, component);
  }
}
