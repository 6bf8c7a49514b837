/*
 * Injector entry point installed in the fragment component. Hilt_ScanningFragment casts the
 * component to it and calls injectScanningFragment once, on attach.
 */
package com.ellavio.mstock.scan_articles.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ScanningFragment.class)
@GeneratedEntryPoint
public interface ScanningFragment_GeneratedInjector {
    void injectScanningFragment(ScanningFragment scanningFragment);
}
