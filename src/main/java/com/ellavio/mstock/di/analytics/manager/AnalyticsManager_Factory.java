/*
 * Supplies AnalyticsManager instances for Dagger. get() pulls a FirebaseAnalytics from the stored
 * provider on every call and passes it to newInstance, which calls the AnalyticsManager
 * constructor directly.
 */
package com.ellavio.mstock.di.analytics.manager;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  /**
   * Declared without a type argument, so get() casts what it returns to FirebaseAnalytics.
   */
  private Provider analyticsProvider;

  public AnalyticsManager_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsManager newInstance(FirebaseAnalytics analytics) {
    return new AnalyticsManager(analytics);
  }

  @Override
  public AnalyticsManager get() {
    return newInstance((FirebaseAnalytics) analyticsProvider.get());
  }
}
