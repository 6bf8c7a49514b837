/*
 * Abstract data binding for the item_journal_type layout, exposing its icon, container and two
 * text views as public final fields. Instances come only from the static inflate methods, which
 * pass the layout id to the data binding library. The concrete subclass the library creates looks
 * up the views and hands them to the protected constructor, and the fields never change after
 * that.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.CustomTextView;

public abstract class ItemJournalTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final CustomTextView typeText;

  protected ItemJournalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, CustomTextView titleView,
      CustomTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleView = titleView;
    // The view the subclass passes as subtitleView is the one published under the name typeText.
    this.typeText = subtitleView;
  }

  @NonNull
  public static ItemJournalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, so both overloads reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJournalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_journal_type, root, attachToRoot, component);
  }
}
