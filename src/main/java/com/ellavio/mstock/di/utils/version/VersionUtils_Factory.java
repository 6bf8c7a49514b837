/*
 * Dagger factory for VersionUtils: each get() asks the provider for a Config and hands it to
 * newInstance, which calls the VersionUtils constructor, so every call yields a new VersionUtils.
 */
package com.ellavio.mstock.di.utils.version;

import com.ellavio.mstock.configuration.model.Config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionUtils_Factory implements Factory<VersionUtils> {
  private Provider<Config> configProvider;

  public VersionUtils_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public VersionUtils get() {
    return newInstance(configProvider.get());
  }

  public static VersionUtils newInstance(Config config) {
    return new VersionUtils(config);
  }
}
