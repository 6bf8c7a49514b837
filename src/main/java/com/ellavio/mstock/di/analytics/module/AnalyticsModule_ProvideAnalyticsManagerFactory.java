package com.ellavio.mstock.di.analytics.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private Provider analyticsProvider;

  /**
   * Delegates to the shared AnalyticsModule.instance and returns the result through
   * Preconditions.d.
   */
  public static AnalyticsManager proxyProvideAnalyticsManager(FirebaseAnalytics analytics) {
    return Preconditions.d(AnalyticsModule.instance.provideAnalyticsManager(analytics));
  }

  @Override
  public AnalyticsManager get() {
    return proxyProvideAnalyticsManager((FirebaseAnalytics) analyticsProvider.get());
  }
}
