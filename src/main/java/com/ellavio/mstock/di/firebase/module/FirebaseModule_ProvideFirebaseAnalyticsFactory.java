/*
 * Dagger factory for FirebaseAnalytics with no inputs. Every call to get() or
 * provideFirebaseAnalytics reaches FirebaseModule.INSTANCE and rejects a null result.
 */
package com.ellavio.mstock.di.firebase.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }

  /**
   * Needs no dependencies. get() routes through here, so both paths return what
   * FirebaseModule.INSTANCE provides.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseAnalytics());
  }

  /**
   * Holds one shared factory in a nested class, so the JVM creates it only when the holder class
   * is first used.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseAnalyticsFactory INSTANCE = new FirebaseModule_ProvideFirebaseAnalyticsFactory();
  }
}
