package com.ellavio.mstock.nav_drawer.about.fragment;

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
 * Base for AboutFragment: builds contextWrapper and injects the fragment at most once per
 * instance.
 */
abstract class Hilt_AboutFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Runs its body only the first time; the wrapper and flag then stay fixed for this fragment.
   */
  private void initContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.b(super.b3(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.b3());
    }
  }

  @Override
  public ViewModelProvider.Factory E0() {
    return DefaultViewModelFactories.b(this, super.E0());
  }

  @Override
  public final Object Y() {
    return getComponentManager().Y();
  }

  @Override
  public Context b3() {
    // With super.b3() null and the flag unset, returns null rather than the wrapper built earlier.
    if (super.b3() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void f4(Activity activity) {
    super.f4(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes only on first attach, when no wrapper exists yet, or when d(wrapper) is this same
    // activity.
    Preconditions.c(wrapper == null || FragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public void g4(Context context) {
    super.g4(context);
    initContext();
    injectIfNeeded();
  }

  /**
   * Double-checked locking; the volatile field makes the published manager visible to readers that
   * skip the lock.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AboutFragment_GeneratedInjector) Y()).inject(UnsafeCasts.a(this));
    }
  }

  @Override
  public LayoutInflater s4(Bundle savedInstanceState) {
    LayoutInflater inflater = super.s4(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }
}
