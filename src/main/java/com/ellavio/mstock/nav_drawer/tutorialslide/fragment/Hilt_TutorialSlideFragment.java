package com.ellavio.mstock.nav_drawer.tutorialslide.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ellavio.mstock.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TutorialSlideFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean injectedContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector call so inject runs at most once, even though both f4 and g4 call it.
   */
  private boolean injected = false;

  @CallSuper
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TutorialSlideFragment_GeneratedInjector) Y()).inject(
          (TutorialSlideFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built only once. Later calls reuse the first wrapper and the flag read here.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.b3(), this);
      injectedContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.b3());
    }
  }

  @Nullable
  @Override
  public Context b3() {
    // With no base context, null is returned unless the flag recorded when the wrapper was built
    // is set.
    if (super.b3() == null && !injectedContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void f4(Activity a) {
    super.f4(a);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach must come from the same activity the wrapper was built for.
    Preconditions.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == a,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void g4(Context context) {
    super.g4(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater s4(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.s4(savedInstanceState);
    // Inflated views get a context wrapped for this fragment instead of the plain inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object Y() {
    return componentManager().Y();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking. The volatile field and the lock make sure the manager is created at
   * most once across threads.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory E0() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.E0());
  }
}
