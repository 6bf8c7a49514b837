/*
 * Supplies TransferLineLocationViewModel instances to the dependency graph. get() pulls a
 * repository from the provider and hands it to the view model's constructor through newInstance.
 * Nothing is cached here, so every get() yields a new view model, and whether the repository is
 * shared depends on how its provider is scoped.
 */
package com.ellavio.mstock.transfer_line_location.viewmodel;

import com.ellavio.mstock.transfer_line_location.model.repository.TransferLineLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferLineLocationViewModel_Factory implements Factory<TransferLineLocationViewModel> {
  private Provider<TransferLineLocationRepository> repositoryProvider;

  public TransferLineLocationViewModel_Factory(
      Provider<TransferLineLocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferLineLocationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TransferLineLocationViewModel newInstance(
      TransferLineLocationRepository repository) {
    return new TransferLineLocationViewModel(repository);
  }
}
