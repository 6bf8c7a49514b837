/*
 * Supplies an EventLogUtils through a UtilsModule instance rather than the constructor: get()
 * resolves a Context, a Config and a ConfigDao from their providers and hands them to
 * module.provideEventLogUtils, whose result passes Dagger's null check. Because the module is an
 * instance field and not a shared singleton, whichever UtilsModule is passed at construction
 * decides what is provided.
 */
package com.ellavio.mstock.di.utils.module;

import android.content.Context;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.utils.logging.EventLogUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideEventLogUtilsFactory implements Factory<EventLogUtils> {
  /**
   * The module object whose provideEventLogUtils method decides what is built; nothing in this
   * class reassigns it after construction.
   */
  private UtilsModule module;

  private Provider<Context> contextProvider;

  private Provider<Config> configProvider;

  private Provider<ConfigDao> configDaoProvider;

  public UtilsModule_ProvideEventLogUtilsFactory(UtilsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<ConfigDao> configDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.configDaoProvider = configDaoProvider;
  }

  @Override
  public EventLogUtils get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideEventLogUtils(
            contextProvider.get(), configProvider.get(), configDaoProvider.get()));
  }

  /** Proxies {@link UtilsModule#provideEventLogUtils(Context, Config, ConfigDao)}. */
  public static EventLogUtils provideEventLogUtils(
      UtilsModule instance, Context context, Config config, ConfigDao configDao) {
    // The static proxy needs the module passed in explicitly, since it has no field to read, and
    // applies the same NullPointerException check on a null result.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEventLogUtils(context, config, configDao));
  }
}
