/*
 * Builds an EventLogUtils by calling its constructor with a Context, a Config and a ConfigDao,
 * each pulled from its own provider when get() runs; the static newInstance does the same with
 * values the caller already holds.
 */
package com.ellavio.mstock.di.utils.logging;

import android.content.Context;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.room.dao.ConfigDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventLogUtils_Factory implements Factory<EventLogUtils> {
  /**
   * The three providers are stored unresolved and read only in get(), so constructing the factory
   * asks for none of the dependencies.
   */
  private Provider<Context> contextProvider;

  private Provider<Config> configProvider;

  private Provider<ConfigDao> configDaoProvider;

  public EventLogUtils_Factory(Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<ConfigDao> configDaoProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.configDaoProvider = configDaoProvider;
  }

  @Override
  public EventLogUtils get() {
    // Arguments are evaluated left to right, so the providers are asked in the order context,
    // config, DAO, and a new object results on every call.
    return new EventLogUtils(contextProvider.get(), configProvider.get(), configDaoProvider.get());
  }

  /** Proxies {@link EventLogUtils#EventLogUtils(Context, Config, ConfigDao)}. */
  public static EventLogUtils newInstance(Context context, Config config, ConfigDao configDao) {
    return new EventLogUtils(context, config, configDao);
  }
}
