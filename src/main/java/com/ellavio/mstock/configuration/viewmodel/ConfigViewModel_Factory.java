/*
 * Supplies ConfigViewModel instances by reading a ConfigRepository, AnalyticsManager and
 * CrashlyticsManager from its providers and passing them to the constructor. There is no member
 * injection step here, so the view model is complete once newInstance returns.
 */
package com.ellavio.mstock.configuration.viewmodel;

import com.ellavio.mstock.configuration.model.repository.ConfigRepository;
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;
import com.ellavio.mstock.di.crashlytics.manager.CrashlyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private Provider<ConfigRepository> repositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public ConfigViewModel_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public ConfigViewModel get() {
    // All three providers are queried on each call, so every get() builds a new view model, while
    // the dependencies are shared only as far as their own providers share them.
    return newInstance(repositoryProvider.get(), analyticsManagerProvider.get(), crashlyticsManagerProvider.get());
  }

  /**
   * Static entry for callers that already hold the three dependencies.
   */
  public static ConfigViewModel newInstance(ConfigRepository configRepository,
      AnalyticsManager analyticsManager, CrashlyticsManager crashlyticsManager) {
    return new ConfigViewModel(configRepository, analyticsManager, crashlyticsManager);
  }
}
