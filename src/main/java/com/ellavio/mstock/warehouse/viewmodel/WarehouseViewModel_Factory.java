/*
 * Dagger factory for WarehouseViewModel. The constructor and create only keep the repository
 * provider, so no repository is requested until get runs. Each get then takes a repository from
 * the provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.ellavio.mstock.warehouse.viewmodel;

import com.ellavio.mstock.warehouse.model.repository.WarehouseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarehouseViewModel_Factory implements Factory<WarehouseViewModel> {
  private Provider<WarehouseRepository> repositoryProvider;

  public WarehouseViewModel_Factory(Provider<WarehouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WarehouseViewModel_Factory create(
      Provider<WarehouseRepository> repositoryProvider) {
    return new WarehouseViewModel_Factory(repositoryProvider);
  }

  @Override
  public WarehouseViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static path that builds the view model directly from a given repository, without going through
   * the provider.
   */
  public static WarehouseViewModel newInstance(WarehouseRepository repository) {
    return new WarehouseViewModel(repository);
  }
}
