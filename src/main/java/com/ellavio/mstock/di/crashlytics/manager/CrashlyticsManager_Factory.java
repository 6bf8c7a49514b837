/*
 * Supplies CrashlyticsManager instances for Dagger. get() pulls a FirebaseCrashlytics from the
 * stored provider each time it runs and passes it to newInstance, which calls the
 * CrashlyticsManager constructor directly.
 */
package com.ellavio.mstock.di.crashlytics.manager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrashlyticsManager_Factory implements Factory<CrashlyticsManager> {
  private Provider crashlyticsProvider;

  public CrashlyticsManager_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  /**
   * Gives the same result as the public constructor. The provider is only stored here and is first
   * read when get() runs.
   */
  public static CrashlyticsManager_Factory create(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CrashlyticsManager_Factory(crashlyticsProvider);
  }

  public static CrashlyticsManager newInstance(FirebaseCrashlytics crashlytics) {
    return new CrashlyticsManager(crashlytics);
  }

  @Override
  public CrashlyticsManager get() {
    return newInstance((FirebaseCrashlytics) crashlyticsProvider.get());
  }
}
