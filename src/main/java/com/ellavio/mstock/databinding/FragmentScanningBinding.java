/*
 * Abstract data binding for a scanning layout that exposes twelve views as public final fields.
 * They are an autocomplete text view, an edit text, a button, a spinner, an image view, a
 * RecyclerView, an EmptyListView, three LinearLayouts, a ScrollView and a FrameLayout. It declares
 * no static inflate methods, so instances come from a subclass that supplies every view through
 * the constructor.
 */
package com.ellavio.mstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavio.mstock.custom_views.CustomAutoCompleteTextView;
import com.ellavio.mstock.custom_views.CustomButton;
import com.ellavio.mstock.custom_views.CustomEditText;
import com.ellavio.mstock.custom_views.EmptyListView;

public abstract class FragmentScanningBinding extends ViewDataBinding {

  /**
   * Each parameter is stored in the field of the same name. A subclass must pass the views in
   * exactly this order, because a swap among the three LinearLayouts compiles without error.
   */
  protected FragmentScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAutoCompleteTextView autoCompleteTextView, CustomButton button, FrameLayout frameLayout,
      CustomEditText editText, EmptyListView emptyListView, AppCompatImageView imageView,
      RecyclerView recyclerView, LinearLayout progressLayout, LinearLayout searchLayout,
      LinearLayout bottomLayout, ScrollView scrollView, AppCompatSpinner spinner) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.button = button;
    this.frameLayout = frameLayout;
    this.editText = editText;
    this.emptyListView = emptyListView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.progressLayout = progressLayout;
    this.searchLayout = searchLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.spinner = spinner;
  }

  @NonNull
  public final CustomAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final CustomButton button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final EmptyListView emptyListView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinner;
}
