/*
 * Hilt entry point installed in the fragment component; Hilt_Configure2FAFragment.injectOnce casts
 * the generated component to it to inject a Configure2FAFragment.
 */
package com.ellavio.mstock.login.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Configure2FAFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Configure2FAFragment_GeneratedInjector {
  void injectConfigure2FAFragment(Configure2FAFragment configure2FAFragment);
}
