/*
 * Supplies a Config that RoomModule.INSTANCE derives from a ConfigDao; the DAO comes from the
 * stored provider in get() or from the caller in the static proxy.
 */
package com.ellavio.mstock.di.room.module;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.room.dao.ConfigDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideSavedConfigFactory implements Factory<Config> {
  private Provider<ConfigDao> configDaoProvider;

  public RoomModule_ProvideSavedConfigFactory(Provider<ConfigDao> configDaoProvider) {
    this.configDaoProvider = configDaoProvider;
  }

  @Override
  public Config get() {
    // If the module returns null, Dagger's check throws NullPointerException here, so code
    // injecting Config through this factory never receives null.
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideSavedConfig(configDaoProvider.get()));
  }

  /** Proxies {@link RoomModule#provideSavedConfig(ConfigDao)}. */
  public static Config provideSavedConfig(ConfigDao configDao) {
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideSavedConfig(configDao));
  }
}
