/*
 * Abstract data binding for the pending-articles layout that exposes one RecyclerView. Its inflate
 * methods create the concrete binding with the default or a given component.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPendingArticlesBinding extends ViewDataBinding {

  protected FragmentPendingArticlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static FragmentPendingArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root stays detached and the caller must place getRoot in a
    // container.
    return ViewDataBinding.<FragmentPendingArticlesBinding>inflateInternal(inflater, 2131558470, null, false, component);
  }
}
