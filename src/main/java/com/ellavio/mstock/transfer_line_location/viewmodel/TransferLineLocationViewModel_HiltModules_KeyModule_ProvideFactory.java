/*
 * Exposes the KeyModule's class-name string as a Factory. Both get() and the static provide()
 * return KeyModule.provide() passed through Preconditions.checkNotNullFromProvides, which fails
 * rather than passing on a null. The value is a constant, so every call returns the same string.
 */
package com.ellavio.mstock.transfer_line_location.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferLineLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransferLineLocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransferLineLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferLineLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
