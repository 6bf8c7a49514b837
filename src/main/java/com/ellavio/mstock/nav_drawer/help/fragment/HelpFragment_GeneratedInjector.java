/*
 * Entry point installed in the fragment component; Hilt_HelpFragment.injectIfNeeded casts its
 * component to this interface to inject a HelpFragment's dependencies.
 */
package com.ellavio.mstock.nav_drawer.help.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HelpFragment.class
)
@GeneratedEntryPoint
public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
