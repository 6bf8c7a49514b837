/*
 * Dagger factory that builds ScanningRepository instances from three providers. get constructs the
 * repository with the NetworkApi, then sets the Context and EventLogUtils through
 * NetworkRequest_MembersInjector. Each call to get yields a new instance and reads each provider
 * once.
 */
package com.ellavio.mstock.scan_articles.model.repository;

import android.content.Context;

import com.ellavio.mstock.di.retrofit.network.NetworkApi;
import com.ellavio.mstock.di.retrofit.network.NetworkRequest_MembersInjector;
import com.ellavio.mstock.di.utils.logging.EventLogUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanningRepository_Factory implements Factory<ScanningRepository> {
  private Provider contextProvider;

  private Provider eventLogUtilsProvider;

  private Provider apiProvider;

  public ScanningRepository_Factory(Provider<Context> contextProvider,
      Provider<EventLogUtils> eventLogUtilsProvider, Provider<NetworkApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.eventLogUtilsProvider = eventLogUtilsProvider;
    this.apiProvider = apiProvider;
  }

  public static ScanningRepository_Factory create(Provider<Context> contextProvider,
      Provider<EventLogUtils> eventLogUtilsProvider, Provider<NetworkApi> apiProvider) {
    return new ScanningRepository_Factory(contextProvider, eventLogUtilsProvider, apiProvider);
  }

  public static ScanningRepository newInstance(NetworkApi api) {
  	return new ScanningRepository(api);
  }

  @Override
  public ScanningRepository get() {
    // The Context and EventLogUtils are set only after the constructor returns. Work done in the
    // constructor therefore runs before they are assigned.
    ScanningRepository repository = newInstance((NetworkApi) apiProvider.get());
    NetworkRequest_MembersInjector.injectContext(repository, (Context) contextProvider.get());
    NetworkRequest_MembersInjector.injectEventLogUtils(repository, (EventLogUtils) eventLogUtilsProvider.get());
    return repository;
  }

}
