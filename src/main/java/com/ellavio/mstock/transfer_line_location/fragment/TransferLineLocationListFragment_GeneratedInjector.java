/*
 * Hilt entry point installed in the fragment component; its single method is how Hilt injects the
 * members of a TransferLineLocationListFragment instance.
 */
package com.ellavio.mstock.transfer_line_location.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TransferLineLocationListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferLineLocationListFragment_GeneratedInjector {
  void injectTransferLineLocationListFragment(TransferLineLocationListFragment fragment);
}
