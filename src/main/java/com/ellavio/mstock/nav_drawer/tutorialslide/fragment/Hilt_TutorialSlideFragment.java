/*
 * Base of the tutorial slide fragment that connects it to Hilt dependency injection. On attach it
 * wraps the host context, checks that the fragment is not reattached to a different activity, and
 * then injects the fragment once through the component object. The component manager is created
 * lazily and shared by injection and generatedComponent. The layout inflater is cloned onto a
 * context wrapper tied to this fragment, so views inflated from it resolve against this fragment.
 * ViewModels get Hilt's factory layered over the default one.
 */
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
   * Set before the injector call so inject runs at most once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  @CallSuper
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TutorialSlideFragment_GeneratedInjector) generatedComponent()).injectTutorialSlideFragment(
          (TutorialSlideFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Builds the wrapper only once, and later attaches reuse it. The flag read here decides whether
   * getContext keeps returning the wrapper after the fragment detaches.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public Context getContext() {
    // Returns null once detached unless the flag was set when the wrapper was made. The flag can
    // only be true after initContextWrapper has run, so a wrapper already exists in that case.
    if (super.getContext() == null && !injectedContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Activity a) {
    super.onAttach(a);
    // A wrapper left from an earlier attach must resolve to this same activity; attaching to a
    // different one fails the check with the given message.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == a,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the volatile read skips the lock once the manager is set, and the
    // second check under the lock stops two threads from each creating a manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
