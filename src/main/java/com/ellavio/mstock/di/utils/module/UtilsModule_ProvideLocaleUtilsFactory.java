/*
 * Supplies a LocaleUtils by calling provideLocaleUtils on the UtilsModule given at construction,
 * with a Config and a ConfigDao resolved from their providers in get(); the static proxy takes the
 * module and both values as arguments.
 */
package com.ellavio.mstock.di.utils.module;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.utils.locale.LocaleUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideLocaleUtilsFactory implements Factory<LocaleUtils> {
  private UtilsModule module;

  /**
   * The Config and DAO providers are read only when get() runs, so constructing the factory asks
   * for neither.
   */
  private Provider<Config> configProvider;

  private Provider<ConfigDao> configDaoProvider;

  public UtilsModule_ProvideLocaleUtilsFactory(UtilsModule module, Provider<Config> configProvider,
      Provider<ConfigDao> configDaoProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.configDaoProvider = configDaoProvider;
  }

  @Override
  public LocaleUtils get() {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        module.provideLocaleUtils(configProvider.get(), configDaoProvider.get()));
  }

  /** Proxies {@link UtilsModule#provideLocaleUtils(Config, ConfigDao)}. */
  public static LocaleUtils provideLocaleUtils(
      UtilsModule instance, Config config, ConfigDao configDao) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocaleUtils(config, configDao));
  }
}
