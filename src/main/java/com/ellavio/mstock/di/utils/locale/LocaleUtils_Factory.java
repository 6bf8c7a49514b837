/*
 * Builds a LocaleUtils by calling its constructor directly with a Config and a ConfigDao; no
 * module method is involved, so the result needs no null check.
 */
package com.ellavio.mstock.di.utils.locale;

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
public final class LocaleUtils_Factory implements Factory<LocaleUtils> {
  private Provider<Config> configProvider;

  private Provider<ConfigDao> configDaoProvider;

  public LocaleUtils_Factory(Provider<Config> configProvider,
      Provider<ConfigDao> configDaoProvider) {
    this.configProvider = configProvider;
    this.configDaoProvider = configDaoProvider;
  }

  @Override
  public LocaleUtils get() {
    // Java evaluates arguments left to right, so Config is resolved before ConfigDao, and each
    // get() makes a new LocaleUtils.
    return new LocaleUtils(configProvider.get(), configDaoProvider.get());
  }

  /** Proxies {@link LocaleUtils#LocaleUtils(Config, ConfigDao)}. */
  public static LocaleUtils newInstance(Config config, ConfigDao configDao) {
    return new LocaleUtils(config, configDao);
  }
}
