/*
 * Hilt entry point in the fragment component; Hilt_ScanSummaryFragment casts its component to it
 * and calls injectScanSummaryFragment to fill the fragment's fields.
 */
package com.ellavio.mstock.summary.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScanSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScanSummaryFragment_GeneratedInjector {
  void injectScanSummaryFragment(ScanSummaryFragment scanSummaryFragment);
}
