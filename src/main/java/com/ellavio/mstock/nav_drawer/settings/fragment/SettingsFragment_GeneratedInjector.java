/*
 * Entry point in the fragment component whose single method injects a SettingsFragment;
 * Hilt_SettingsFragment.injectIfNeeded reaches it by casting the component.
 */
package com.ellavio.mstock.nav_drawer.settings.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
