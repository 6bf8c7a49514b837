/*
 * Creates JournalRepository objects for Dagger. get builds one from the NetworkApi provider and
 * then sets its context and EventLogUtils through NetworkRequest_MembersInjector.
 */
package com.ellavio.mstock.journal.model.repository;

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
public final class JournalRepository_Factory implements Factory<JournalRepository> {
  private Provider<NetworkApi> apiProvider;

  private Provider<Context> contextProvider;

  private Provider<EventLogUtils> eventLogUtilsProvider;

  public JournalRepository_Factory(Provider<NetworkApi> apiProvider,
      Provider<Context> contextProvider, Provider<EventLogUtils> eventLogUtilsProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.eventLogUtilsProvider = eventLogUtilsProvider;
  }

  @Override
  public JournalRepository get() {
    // Each get() asks every provider again and returns a new repository. The context and logging
    // utility are set only after the constructor returns, so the constructor cannot use them.
    JournalRepository instance = newInstance(apiProvider.get());
    NetworkRequest_MembersInjector.injectContext(instance, contextProvider.get());
    NetworkRequest_MembersInjector.injectEventLogUtils(instance, eventLogUtilsProvider.get());
    return instance;
  }

  // newInstance only runs the constructor and injects no members, so context and EventLogUtils
  // stay unset unless the caller sets them.
  public static JournalRepository newInstance(NetworkApi api) {
    return new JournalRepository(api);
  }
}
