/*
 * Supplies JournalViewModel objects by taking a JournalRepository from its provider and passing it
 * to the constructor.
 */
package com.ellavio.mstock.journal.viewmodel;

import com.ellavio.mstock.journal.model.repository.JournalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JournalViewModel_Factory implements Factory<JournalViewModel> {
  private Provider<JournalRepository> repositoryProvider;

  public JournalViewModel_Factory(Provider<JournalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JournalViewModel get() {
    // Each call fetches the repository from the provider again and builds a new view model. This
    // factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  // create wraps the provider in a new factory. newInstance bypasses any provider and builds the
  // view model from the repository it is given.
  public static JournalViewModel_Factory create(Provider<JournalRepository> repositoryProvider) {
    return new JournalViewModel_Factory(repositoryProvider);
  }

  public static JournalViewModel newInstance(JournalRepository repository) {
    return new JournalViewModel(repository);
  }
}
