/*
 * Base for Configure2FAFragment that provides Hilt injection and a Hilt-aware context. On attach
 * it builds a context wrapper once, then injects through the generated component, which comes from
 * a lazily created FragmentComponentManager. getContext and the layout inflater both hand out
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

public abstract class Hilt_Configure2FAFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean hasFixedContext;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * The wrapper is built once per instance. hasFixedContext records the Hilt flag read at that
   * moment, and it decides what getContext returns after the fragment detaches.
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
   * While detached, returns null unless the flag was set, in which case the wrapper built at
   * attach time is returned; a fragment that was never attached also gets null.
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
    // Rejects re-attaching to an activity other than the one the existing wrapper was built for; a
    // first attach always passes because the wrapper is still null.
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
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null test inside it stops two threads from each creating a manager.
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
    // The flag makes injection happen once even when both onAttach overloads run for the same
    // attach.
    if (!injected) {
      injected = true;
      ((Configure2FAFragment_GeneratedInjector) generatedComponent())
          .injectConfigure2FAFragment((Configure2FAFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Cloning the inflater with a Hilt wrapper gives views inflated by this fragment the
    // fragment's component context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
