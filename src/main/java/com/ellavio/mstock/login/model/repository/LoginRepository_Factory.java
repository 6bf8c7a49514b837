/*
 * Builds LoginRepository instances for Dagger. get constructs the repository from the NetworkApi
 * provider through newInstance, then sets the inherited context and event-logging fields through
 * NetworkRequest_MembersInjector. Each get call asks all three providers once, so whether calls
 * share dependencies depends on how those providers are scoped.
 */
package com.ellavio.mstock.login.model.repository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private Provider<NetworkApi> apiProvider;

  private Provider<Context> contextProvider;

  private Provider<EventLogUtils> eventLogUtilsProvider;

  public LoginRepository_Factory(Provider<NetworkApi> apiProvider,
      Provider<Context> contextProvider, Provider<EventLogUtils> eventLogUtilsProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.eventLogUtilsProvider = eventLogUtilsProvider;
  }

  // create only stores the three providers; none of them is asked for a value until get runs.
  public static LoginRepository_Factory create(Provider<NetworkApi> apiProvider,
      Provider<Context> contextProvider, Provider<EventLogUtils> eventLogUtilsProvider) {
    return new LoginRepository_Factory(apiProvider, contextProvider, eventLogUtilsProvider);
  }

  @Override
  public LoginRepository get() {
    // The constructor receives only the API, and the context and event logging are assigned
    // afterwards, so neither is set while the LoginRepository constructor runs.
    LoginRepository instance = newInstance(apiProvider.get());
    NetworkRequest_MembersInjector.injectContext(instance, contextProvider.get());
    NetworkRequest_MembersInjector.injectEventLogUtils(instance, eventLogUtilsProvider.get());
    return instance;
  }

  public static LoginRepository newInstance(NetworkApi api) {
    return new LoginRepository(api);
  }
}
