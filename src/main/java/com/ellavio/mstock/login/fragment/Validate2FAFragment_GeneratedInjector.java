/*
 * Hilt entry point installed in FragmentComponent, through which the members of
 * Validate2FAFragment are injected.
 */
package com.ellavio.mstock.login.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Validate2FAFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Validate2FAFragment_GeneratedInjector {
  void injectValidate2FAFragment(Validate2FAFragment validate2FAFragment);
}
