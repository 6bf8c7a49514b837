/*
 * Injection entry point installed in the fragment component; Hilt_AboutFragment casts its
 * component to this interface and calls injectAboutFragment once to fill AboutFragment's injected
 * fields.
 */
package com.ellavio.mstock.nav_drawer.about.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
