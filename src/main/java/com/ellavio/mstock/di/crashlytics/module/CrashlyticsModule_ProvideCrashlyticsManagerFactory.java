/*
 * Dagger factory that obtains CrashlyticsManager from CrashlyticsModule's provide method instead
 * of a constructor. get() requests a FirebaseCrashlytics from the stored provider on every call
 * and feeds it to the static provideCrashlyticsManager, so this factory keeps no instance of its
 * own. create builds the same factory as the public constructor.
 */
package com.ellavio.mstock.di.crashlytics.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ellavio.mstock.di.crashlytics.manager.CrashlyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrashlyticsModule_ProvideCrashlyticsManagerFactory implements Factory<CrashlyticsManager> {
  private Provider crashlyticsProvider;

  public CrashlyticsModule_ProvideCrashlyticsManagerFactory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static CrashlyticsModule_ProvideCrashlyticsManagerFactory create(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CrashlyticsModule_ProvideCrashlyticsManagerFactory(crashlyticsProvider);
  }

  /**
   * Delegates to the shared CrashlyticsModule.INSTANCE and returns the result through
   * Preconditions.checkNotNullFromProvides.
   */
  public static CrashlyticsManager provideCrashlyticsManager(FirebaseCrashlytics crashlytics) {
    return Preconditions.checkNotNullFromProvides(CrashlyticsModule.INSTANCE.provideCrashlyticsManager(crashlytics));
  }

  @Override
  public CrashlyticsManager get() {
    // The provider is read once per call, and a null from the module ends in a
    // NullPointerException from checkNotNullFromProvides.
    return provideCrashlyticsManager((FirebaseCrashlytics) crashlyticsProvider.get());
  }
}
