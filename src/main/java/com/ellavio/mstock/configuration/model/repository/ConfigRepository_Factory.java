/*
 * Builds ConfigRepository instances: the constructor keeps three providers, and get() creates the
 * repository from a NetworkApi, then sets its Context and EventLogUtils through
 * NetworkRequest_MembersInjector. Each get() asks every provider again, so any sharing of
 * instances comes from those providers.
 */
package com.ellavio.mstock.configuration.model.repository;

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
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private Provider<NetworkApi> apiProvider;

  private Provider<Context> contextProvider;

  private Provider<EventLogUtils> eventLogUtilsProvider;

  public ConfigRepository_Factory(Provider<NetworkApi> apiProvider,
      Provider<Context> contextProvider, Provider<EventLogUtils> eventLogUtilsProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.eventLogUtilsProvider = eventLogUtilsProvider;
  }

  @Override
  public ConfigRepository get() {
    // The object is fully constructed before the two member injections run on it; newInstance can
    // also be called alone by code that sets those members itself.
    ConfigRepository instance = newInstance(apiProvider.get());
    NetworkRequest_MembersInjector.injectContext(instance, contextProvider.get());
    NetworkRequest_MembersInjector.injectEventLogUtils(instance, eventLogUtilsProvider.get());
    return instance;
  }

  public static ConfigRepository newInstance(NetworkApi api) {
    return new ConfigRepository(api);
  }
}
