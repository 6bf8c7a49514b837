/*
 * Builds ScanningViewModel instances for Dagger from a provider of ScanningRepository. get() asks
 * the provider for a repository and passes it to newInstance, so each call creates a new view
 * model. create() is the static entry point for wiring the factory.
 */
package com.ellavio.mstock.scan_articles.viewmodel;

import com.ellavio.mstock.scan_articles.model.repository.ScanningRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanningViewModel_Factory implements Factory<ScanningViewModel> {
  private Provider<ScanningRepository> repositoryProvider;

  public ScanningViewModel_Factory(Provider<ScanningRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanningViewModel get() {
    // Calls repositoryProvider.get() on every call, so whether repositories are shared depends on
    // the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ScanningViewModel_Factory create(
      Provider<ScanningRepository> repositoryProvider) {
    return new ScanningViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds a view model from a ready repository without going through a Provider.
   */
  public static ScanningViewModel newInstance(ScanningRepository repository) {
    return new ScanningViewModel(repository);
  }
}
