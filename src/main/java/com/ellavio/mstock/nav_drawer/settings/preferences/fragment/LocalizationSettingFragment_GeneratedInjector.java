/*
 * Hilt entry point installed in FragmentComponent. The base class casts its component to this type
 * and calls its single method to inject LocalizationSettingFragment's fields.
 */
package com.ellavio.mstock.nav_drawer.settings.preferences.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LocalizationSettingFragment.class
)
public interface LocalizationSettingFragment_GeneratedInjector {
  void injectLocalizationSettingFragment(LocalizationSettingFragment localizationSettingFragment);
}
