/*
 * Hilt base for the summary fragment that supplies its dependency component, a context that wraps
 * that component, and one-time field injection. The component manager is created on first use.
 * Either onAttach overload builds the wrapped context and then injects the fragment once.
 * getContext and the layout inflater both hand out wrappers bound to this fragment's component,
 * and the default view-model factory is routed through Hilt.
 */
package com.ellavio.mstock.summary.fragment;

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

abstract class Hilt_ScanSummaryFragment extends BaseScannerFragment implements GeneratedComponentManagerHolder {

  /**
   * Built once from the base context and reused on every later call.
   */
  private ContextWrapper componentContext;

  /**
   * Holds whether the get-context fix is disabled; getContext reads it when the fragment has no
   * base context.
   */
  private boolean hasGetContextFix;

  /**
   * volatile, so a manager created under the lock is visible to threads that check it without the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting so that the two onAttach paths inject only once.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  @Override
  public Context getContext() {
    // Without a base context, null is returned unless the flag is set; otherwise the cached
    // wrapper is returned.
    if (super.getContext() == null && !hasGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedActivity = componentContext;
    // Attaching again to a different activity throws, because the cached wrapper still points at
    // the first one.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check stops two threads from creating two managers.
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

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ScanSummaryFragment_GeneratedInjector scanSummaryFragment_GeneratedInjector = ((ScanSummaryFragment_GeneratedInjector) generatedComponent());
      scanSummaryFragment_GeneratedInjector.injectScanSummaryFragment(UnsafeCasts.<ScanSummaryFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper, so views this fragment inflates get a context that
    // carries its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
