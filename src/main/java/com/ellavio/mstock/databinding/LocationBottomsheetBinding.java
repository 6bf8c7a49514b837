/*
 * Exposes the views of the location bottom sheet layout as six typed final fields and inflates
 * that layout through the data binding library. The static inflate overloads pass
 * R.layout.location_bottomsheet to ViewDataBinding.inflateInternal, which builds the concrete
 * binding. That binding's constructor finds each view and hands it to the protected constructor
 * here, which stores it in its field.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.CustomEditText;
import com.ellavio.mstock.custom_views.CustomTextView;

public abstract class LocationBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout scannerContainer;

  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout clearButton;

  @NonNull
  public final RecyclerView locationsRecycler;

  @NonNull
  public final CustomTextView warehouseName;

  /**
   * Views arrive in the order frame layout, edit text, image view, linear layout, recycler view,
   * text view, and a subclass must pass them in exactly that order. The position alone decides
   * which view becomes scannerContainer, clearButton and the rest.
   */
  protected LocationBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, CustomEditText editText, ImageView imageView, LinearLayout linearLayout,
      RecyclerView recyclerView, CustomTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerContainer = frameLayout;
    this.searchInput = editText;
    this.imageView = imageView;
    this.clearButton = linearLayout;
    this.locationsRecycler = recyclerView;
    this.warehouseName = textView;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static LocationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the returned binding's
    // root is the inflated layout itself.
    return ViewDataBinding.<LocationBottomsheetBinding>inflateInternal(inflater, R.layout.location_bottomsheet, root, attachToRoot, component);
  }
}
