/*
 * Dagger factory that obtains AnalyticsManager from AnalyticsModule's provide method rather than
 * from a constructor. get() asks the FirebaseAnalytics provider for a value on every call and
 * passes it to the static provideAnalyticsManager, so the factory caches nothing itself. create is
 * a static alternative to the public constructor and yields the same object.
 */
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

  public AnalyticsModule_ProvideAnalyticsManagerFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(analyticsProvider);
  }

  /**
   * Delegates to the shared AnalyticsModule.INSTANCE and returns the result through
   * Preconditions.checkNotNullFromProvides.
   */
  public static AnalyticsManager provideAnalyticsManager(FirebaseAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsManager(analytics));
  }

  @Override
  public AnalyticsManager get() {
    // A null from the module makes checkNotNullFromProvides throw instead of handing null to the
    // caller.
    return provideAnalyticsManager((FirebaseAnalytics) analyticsProvider.get());
  }
}
