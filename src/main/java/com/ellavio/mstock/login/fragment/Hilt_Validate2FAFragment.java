/*
 * Base for Validate2FAFragment that provides Hilt injection and a Hilt-aware context. On attach it
 * creates a context wrapper once, then injects through the generated component, which a lazily
 * created FragmentComponentManager provides. getContext and the layout inflater both hand out
 * wrappers tied to this fragment. The view-model factory is wrapped by Hilt's default fragment
 * factory.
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

public abstract class Hilt_Validate2FAFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean hasFixedContext;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * The wrapper is created only on the first call. hasFixedContext stores the Hilt flag read from
   * the super context at that time and governs getContext after detach.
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
   * Returns null while detached unless the flag was set, in which case the wrapper from attach
   * time is returned; before any attach the result is null.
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
    // Refuses a re-attach to an activity other than the one the current wrapper belongs to; the
    // first attach passes since the wrapper is still null.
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
    // The volatile field lets calls after the first return without locking, and the second null
    // test under the lock stops two threads from both creating a manager.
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
    // The flag ensures a single injection even if both onAttach overloads run for the same attach.
    if (!injected) {
      injected = true;
      ((Validate2FAFragment_GeneratedInjector) generatedComponent())
          .injectValidate2FAFragment((Validate2FAFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned with a Hilt wrapper so views it inflates receive the fragment's
    // component context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
