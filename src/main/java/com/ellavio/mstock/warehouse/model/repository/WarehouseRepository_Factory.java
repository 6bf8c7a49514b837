/*
 * Builds WarehouseRepository instances for Dagger. The constructor and create only store the three
 * providers. Each get call first constructs the repository from the NetworkApi provider, then sets
 * a Context and an EventLogUtils on it through NetworkRequest_MembersInjector. Construction has to
 * come first because those two injections need an existing instance. Every get asks all three
 * providers again, so whether dependencies are shared between repositories depends on how those
 * providers are scoped.
 */
package com.ellavio.mstock.warehouse.model.repository;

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
public final class WarehouseRepository_Factory implements Factory<WarehouseRepository> {
  private Provider<NetworkApi> apiProvider;

  private Provider<EventLogUtils> eventLogUtilsProvider;

  private Provider<Context> contextProvider;

  public WarehouseRepository_Factory(Provider<NetworkApi> apiProvider,
      Provider<EventLogUtils> eventLogUtilsProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.eventLogUtilsProvider = eventLogUtilsProvider;
    this.contextProvider = contextProvider;
  }

  public static WarehouseRepository_Factory create(Provider<NetworkApi> apiProvider,
      Provider<EventLogUtils> eventLogUtilsProvider, Provider<Context> contextProvider) {
    return new WarehouseRepository_Factory(apiProvider, eventLogUtilsProvider, contextProvider);
  }

  @Override
  public WarehouseRepository get() {
    // The constructor takes only the api, so the context and logging helper reach the repository
    // in the two calls that follow.
    WarehouseRepository instance = newInstance(apiProvider.get());
    NetworkRequest_MembersInjector.injectContext(instance, contextProvider.get());
    NetworkRequest_MembersInjector.injectEventLogUtils(instance, eventLogUtilsProvider.get());
    return instance;
  }

  /**
   * Static path that builds a repository without providers; the result lacks the Context and
   * EventLogUtils that get adds.
   */
  public static WarehouseRepository newInstance(NetworkApi api) {
    return new WarehouseRepository(api);
  }
}
