/*
 * Dagger factory for the view model's key string. Both get and provide call KeyModule.provide and
 * pass the result through Preconditions.checkNotNullFromProvides, which throws if that method
 * returns null. InstanceHolder keeps one shared factory instance, created when the holder class is
 * first loaded.
 */
package com.ellavio.mstock.warehouse.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarehouseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WarehouseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WarehouseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WarehouseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
