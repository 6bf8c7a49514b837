/*
 * Members injector for WarehouseRepository whose injectMembers does nothing; the repository's
 * Context and logger are set by its factory.
 */
package com.ellavio.mstock.warehouse.model.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WarehouseRepository_MembersInjector implements MembersInjector<WarehouseRepository> {
  @Override
  public void injectMembers(WarehouseRepository instance) {
  }
}
