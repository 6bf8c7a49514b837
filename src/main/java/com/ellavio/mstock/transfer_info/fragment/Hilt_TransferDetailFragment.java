/*
 * Base fragment that sets up dependency injection for TransferDetailFragment. On attach it wraps
 * the host context in a component-aware ContextWrapper and injects the fragment once through the
 * TransferDetailFragment_GeneratedInjector entry point. That entry point comes from a
 * FragmentComponentManager created lazily under a lock. getContext and onGetLayoutInflater hand
 * out the wrapped context, so lookups and inflated views reach the same component, and the default
 * ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.ellavio.mstock.transfer_info.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ellavio.mstock.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TransferDetailFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept; the onAttach(Activity) check compares its activity with
   * the new one.
   */
  private ContextWrapper contextWrapper;
  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; while false,
   * getContext returns null whenever the underlying context is null.
   */
  private boolean getContextFixApplied;

  /**
   * volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object() ;
  /**
   * Makes inject run its work only once, however often the fragment attaches.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    // Only the first call creates the wrapper; later calls keep the existing one.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no underlying context and the flag false, null is returned instead of the kept wrapper.
    if (super.getContext() == null && !getContextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is attached again to an activity other than the one its wrapper was
    // made from.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked read is the fast path; the second check inside the lock stops two threads from
    // each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call skips injection.
      injected = true;
      ((TransferDetailFragment_GeneratedInjector) this.generatedComponent()).injectTransferDetailFragment((TransferDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware wrapper so views it inflates can reach the
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
