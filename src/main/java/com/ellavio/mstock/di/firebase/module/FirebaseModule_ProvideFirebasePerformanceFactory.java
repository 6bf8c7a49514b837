/*
 * Dagger factory for FirebasePerformance with no inputs. Each get() call goes through
 * provideFirebasePerformance to FirebaseModule.INSTANCE, and a null result is rejected.
 */
package com.ellavio.mstock.di.firebase.module;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseModule_ProvideFirebasePerformanceFactory implements Factory<FirebasePerformance> {
  @Override
  public FirebasePerformance get() {
    return provideFirebasePerformance();
  }

  /**
   * Needs no dependencies. get() routes through here, so both paths return what
   * FirebaseModule.INSTANCE provides.
   */
  public static FirebasePerformance provideFirebasePerformance() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebasePerformance());
  }

  /**
   * Holds one shared factory in a nested class, so the JVM creates it only when the holder class
   * is first used.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebasePerformanceFactory INSTANCE = new FirebaseModule_ProvideFirebasePerformanceFactory();
  }
}
