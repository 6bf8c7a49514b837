/*
 * Dagger factory for Gson with no inputs. get() forwards to provideGson, so both paths reach
 * RetrofitModule.INSTANCE and reject a null result.
 */
package com.ellavio.mstock.di.retrofit.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  /**
   * Needs no dependencies; the instance comes from RetrofitModule.INSTANCE.provideGson().
   */
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideGson());
  }

  /**
   * Holds one shared factory in a nested class, so the JVM creates it only when the holder class
   * is first used.
   */
  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideGsonFactory INSTANCE = new RetrofitModule_ProvideGsonFactory();
  }
}
