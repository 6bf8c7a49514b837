/*
 * Dagger factory for ApiInterceptor, which needs a Config. get() asks the stored Config provider
 * for a value and passes it to the static provideApiInterceptor, which delegates to
 * RetrofitModule. The interceptor is then fed into the OkHttp client factory.
 */
package com.ellavio.mstock.di.retrofit.module;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.retrofit.interceptor.ApiInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_ProvideApiInterceptorFactory implements Factory<ApiInterceptor> {
  private Provider configProvider;

  public RetrofitModule_ProvideApiInterceptorFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static RetrofitModule_ProvideApiInterceptorFactory create(Provider<Config> configProvider) {
    return new RetrofitModule_ProvideApiInterceptorFactory(configProvider);
  }

  /**
   * Builds the interceptor from the given Config through the shared RetrofitModule.INSTANCE.
   */
  public static ApiInterceptor provideApiInterceptor(Config config) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideApiInterceptor(config));
  }

  @Override
  public ApiInterceptor get() {
    // A Config is requested from configProvider each time get() runs. A null interceptor from the
    // module ends in a NullPointerException from checkNotNullFromProvides.
    return provideApiInterceptor((Config) configProvider.get());
  }
}
