/*
 * Dagger factory for FirebaseCrashlytics with no inputs. Each get() call goes through
 * provideFirebaseCrashlytics to FirebaseModule.INSTANCE, and a null result is rejected.
 */
package com.ellavio.mstock.di.firebase.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  /**
   * Needs no dependencies. get() routes through here, so both paths return what
   * FirebaseModule.INSTANCE provides.
   */
  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseCrashlytics());
  }

  /**
   * Holds one shared factory in a nested class, so the JVM creates it only when the holder class
   * is first used.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new FirebaseModule_ProvideFirebaseCrashlyticsFactory();
  }
}
