/*
 * Entry point installed in the fragment component; Hilt_TransferInfoChildFragment.inject casts its
 * component to this type and calls the single method to inject TransferInfoChildFragment.
 */
package com.ellavio.mstock.transfer_info.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferInfoChildFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferInfoChildFragment_GeneratedInjector {
  void injectTransferInfoChildFragment(TransferInfoChildFragment transferInfoChildFragment);
}
