/*
 * Supplies a VersionUtils by passing a Config from the stored provider to the provideVersionUtils
 * method of the UtilsModule given at construction; the static proxy takes both from the caller.
 */
package com.ellavio.mstock.di.utils.module;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.utils.version.VersionUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideVersionUtilsFactory implements Factory<VersionUtils> {
  private UtilsModule module;

  private Provider<Config> configProvider;

  public UtilsModule_ProvideVersionUtilsFactory(UtilsModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public VersionUtils get() {
    // The Config is requested only here, on each get(), and the module's result must be non-null
    // or Dagger's check throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideVersionUtils(configProvider.get()));
  }

  /** Proxies {@link UtilsModule#provideVersionUtils(Config)}. */
  public static VersionUtils provideVersionUtils(UtilsModule instance, Config config) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideVersionUtils(config));
  }
}
