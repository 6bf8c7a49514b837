package com.ellavio.mstock.pending_articles.fragment;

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

/**
 * The context wrapper is built lazily, and injection runs at most once per instance.
 */
public abstract class Hilt_PendingArticlesFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Wraps the inherited context only once. The fix flag is read from that same context at the same
   * moment.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.b3(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.b3());
    }
  }

  @Override
  public ViewModelProvider.Factory E0() {
    return DefaultViewModelFactories.b(this, super.E0());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object Y() {
    return getComponentManager().Y();
  }

  @Override
  public Context b3() {
    // Returns null only when there is no inherited context and the fix flag is off. Otherwise the
    // cached wrapper is returned.
    if (super.b3() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater s4(Bundle savedInstanceState) {
    LayoutInflater inflater = super.s4(savedInstanceState);
    // Views inflated through this inflater see the context FragmentComponentManager derives for
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));}

  @Override
  public void f4(Activity activity) {
    super.f4(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach must bring the same activity the existing wrapper was built on. Any other
    // context fails this check.
    Preconditions.c(wrapper == null || FragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }

  @Override
  public void g4(Context context) {
    super.g4(context);
    initContextWrapper();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field publishes the manager built under the lock, so
    // only one is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so both attach overrides can call this while injection
    // runs once.
    if (!injected) {
      injected = true;
      ((PendingArticlesFragment_GeneratedInjector) Y()).inject(UnsafeCasts.a(this));
    }
  }
}
