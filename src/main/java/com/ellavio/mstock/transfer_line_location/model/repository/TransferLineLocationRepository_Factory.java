/*
 * Builds TransferLineLocationRepository instances for the dependency graph in two stages. get()
 * first constructs the repository from the NetworkApi through newInstance. It then sets the
 * repository's Context and EventLogUtils through NetworkRequest_MembersInjector. The factory keeps
 * no instance, so each get() asks every provider again and returns a new repository.
 */
package com.ellavio.mstock.transfer_line_location.model.repository;

import android.content.Context;

import com.ellavio.mstock.di.retrofit.network.NetworkApi;
import com.ellavio.mstock.di.retrofit.network.NetworkRequest_MembersInjector;
import com.ellavio.mstock.di.utils.logging.EventLogUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferLineLocationRepository_Factory implements Factory<TransferLineLocationRepository> {
  private Provider<NetworkApi> apiProvider;

  private Provider<Context> contextProvider;

  private Provider<EventLogUtils> eventLogUtilsProvider;

  public TransferLineLocationRepository_Factory(Provider<NetworkApi> apiProvider,
      Provider<Context> contextProvider, Provider<EventLogUtils> eventLogUtilsProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.eventLogUtilsProvider = eventLogUtilsProvider;
  }

  /**
   * Only wraps the three providers; nothing is resolved until get() is called.
   */
  public static TransferLineLocationRepository_Factory create(Provider<NetworkApi> apiProvider,
      Provider<Context> contextProvider, Provider<EventLogUtils> eventLogUtilsProvider) {
    return new TransferLineLocationRepository_Factory(apiProvider, contextProvider, eventLogUtilsProvider);
  }

  @Override
  public TransferLineLocationRepository get() {
    // Construction must come first because both injection calls write into an existing instance;
    // the repository is complete only after both have run.
    TransferLineLocationRepository instance = newInstance(apiProvider.get());
    NetworkRequest_MembersInjector.injectContext(instance, contextProvider.get());
    NetworkRequest_MembersInjector.injectEventLogUtils(instance, eventLogUtilsProvider.get());
    return instance;
  }

  public static TransferLineLocationRepository newInstance(NetworkApi api) {
    return new TransferLineLocationRepository(api);
  }
}
