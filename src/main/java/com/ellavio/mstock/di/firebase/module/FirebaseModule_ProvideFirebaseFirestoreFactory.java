/*
 * Dagger factory for FirebaseFirestore with no inputs. Each get() call goes through
 * provideFirebaseFirestore to FirebaseModule.INSTANCE, and a null result is rejected.
 */
package com.ellavio.mstock.di.firebase.module;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFirestore();
  }

  /**
   * Needs no dependencies. get() routes through here, so both paths return what
   * FirebaseModule.INSTANCE provides.
   */
  public static FirebaseFirestore provideFirebaseFirestore() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseFirestore());
  }

  /**
   * Holds one shared factory in a nested class, so the JVM creates it only when the holder class
   * is first used.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseFirestoreFactory INSTANCE = new FirebaseModule_ProvideFirebaseFirestoreFactory();
  }
}
