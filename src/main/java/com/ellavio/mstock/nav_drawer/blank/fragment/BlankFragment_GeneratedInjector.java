/*
 * Hilt entry point in the fragment component. Hilt_BlankFragment casts its component to this type
 * and calls injectBlankFragment once to inject BlankFragment.
 */
package com.ellavio.mstock.nav_drawer.blank.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BlankFragment.class
)
public interface BlankFragment_GeneratedInjector {
  void injectBlankFragment(BlankFragment blankFragment);
}
