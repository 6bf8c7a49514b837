/*
 * Base for LoginFragment that provides Hilt injection and a Hilt-aware context. Attaching creates
 * a context wrapper once and then injects through the generated component, which a lazily built
 * FragmentComponentManager supplies. Both getContext and the layout inflater return wrappers tied
 * to this fragment. The default view-model factory is passed through Hilt's fragment factory.
 */
package com.ellavio.mstock.login.fragment;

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

abstract class Hilt_LoginFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean hasFixedContext;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Runs its body only on the first call. hasFixedContext keeps the Hilt flag read from the super
   * context at that moment, and it controls getContext once the fragment has detached.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Gets the component managed by this handler.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * A detached fragment gets null unless the flag was set, in which case the wrapper made at
   * attach time is returned; a fragment never attached also gets null.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasFixedContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is attached again to a different activity than the existing wrapper's;
    // on first attach the wrapper is null, so the check passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  /**
   * Gets the component manager, creating it if it doesn't exist yet.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile read lets calls after the first skip the lock, and the repeated null test
    // inside the lock keeps two threads from each building a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Does injection, if it hasn't already been done for this object.
   */
  protected void injectOnce() {
    // The flag keeps injection to a single time even when both onAttach overloads run for one
    // attach.
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) generatedComponent())
          .injectLoginFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated by this fragment get the fragment's component context because the inflater is
    // cloned with a Hilt wrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
