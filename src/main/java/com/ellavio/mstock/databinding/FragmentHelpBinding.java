/*
 * Abstract data binding for a help layout that exposes a single WebView. Its inflate methods build
 * the concrete binding from a layout resource, using either the default or a given binding
 * component.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHelpBinding extends ViewDataBinding {

  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public final WebView webView;

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached root, so the caller must add getRoot to a
    // container itself.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, 2131558462, null, false, component);
  }
}
