package com.ellavio.mstock.qr_scanning.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QRScanningFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRScanningFragment_GeneratedInjector {
  /**
   * The Hilt base class casts generatedComponent() to this interface to fill this fragment's fields.
   */
  void injectQRScanningFragment(QRScanningFragment qRScanningFragment);
}
