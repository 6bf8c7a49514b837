/*
 * Provides Hilt injection for SelectLocationFragment, on top of BaseScannerFragment. When
 * attached, it builds a component-aware ContextWrapper around the base context. It then injects
 * the fragment once through SelectLocationFragment_GeneratedInjector. The FragmentComponentManager
 * behind generatedComponent() is created lazily with double-checked locking. The wrapped context
 * is returned from getContext and used to clone the layout inflater. View model creation goes
 * through Hilt's fragment factory, wrapped around the base class's default factory.
 */
package com.ellavio.mstock.select_location.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ellavio.mstock.base.fragment.BaseScannerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SelectLocationFragment extends BaseScannerFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean fragmentGetContextFix;

  /**
   * Volatile so that a thread skipping the synchronized block in componentManager() sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards against double injection, since either onAttach overload may run and each calls
   * injectIfNecessary.
   */
  private boolean injected = false;

  private void initContext() {
    // Runs its body only once, so the wrapper stays tied to the first attached context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Before attachment this returns null, unless the flag is set, in which case an earlier
    // wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
      // Stops a fragment that is reattached to a different activity from keeping the previous
      // activity's component.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNecessary();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((SelectLocationFragment_GeneratedInjector) generatedComponent()).injectSelectLocationFragment((SelectLocationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the component wrapper, so inflated views resolve Hilt bindings from
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
