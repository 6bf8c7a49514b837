/*
 * Dagger factory for the Chucker interceptor. get() takes a Context from the stored provider and
 * hands it to the static provideChuckerInterceptor, which delegates to RetrofitModule. The result
 * becomes one of the three inputs of the OkHttp client factory.
 */
package com.ellavio.mstock.di.retrofit.module;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private Provider contextProvider;

  public RetrofitModule_ProvideChuckerInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds the Chucker interceptor from the given Context through the shared
   * RetrofitModule.INSTANCE.
   */
  public static ChuckerInterceptor provideChuckerInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideChuckerInterceptor(context));
  }

  @Override
  public ChuckerInterceptor get() {
    // The Context is fetched on every call, so nothing here outlives a single get().
    return provideChuckerInterceptor((Context) contextProvider.get());
  }
}
