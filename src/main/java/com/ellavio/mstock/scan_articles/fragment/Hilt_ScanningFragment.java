/*
 * Connects ScanningFragment to Hilt dependency injection, on top of BaseScannerFragment. When the
 * fragment attaches, the host context is wrapped in a component context. A
 * FragmentComponentManager is created lazily. That component, cast to
 * ScanningFragment_GeneratedInjector, then injects the ScanningFragment exactly once. getContext,
 * the layout inflater and the default ViewModel factory all go through Hilt, so views and
 * ViewModels see the fragment's component.
 */
package com.ellavio.mstock.scan_articles.fragment;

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

abstract class Hilt_ScanningFragment extends BaseScannerFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureComponentContext and reused afterwards, even if the fragment later
     * detaches.
     */
    private ContextWrapper componentContext;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; getContext reads it to decide whether
     * to return null when detached.
     */
    private boolean contextFixApplied;

    /**
     * The field is volatile so the unlocked check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Does nothing after the first call, so the wrapper and the flag stay fixed for the fragment's
     * lifetime.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When detached with the flag false, getContext returns null like a plain fragment;
        // otherwise it returns the cached wrapper.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Double-checked locking, so only one manager is created even if threads race.
     */
    public final FragmentComponentManager componentManager() {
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

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so either onAttach overload can run again without
            // injecting twice.
            injected = true;
            ((ScanningFragment_GeneratedInjector) generatedComponent()).injectScanningFragment((ScanningFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws if a wrapper exists whose activity differs from the new one, as happens when the
        // fragment is reattached to another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
