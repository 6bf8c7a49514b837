/*
 * Hilt entry point installed in the fragment component. Hilt_AppTourFragment casts its component
 * to this interface and calls injectAppTourFragment once to fill the fragment's injected members.
 */
package com.ellavio.mstock.nav_drawer.app_tour.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppTourFragment.class
)
public interface AppTourFragment_GeneratedInjector {
  void injectAppTourFragment(AppTourFragment appTourFragment);
}
