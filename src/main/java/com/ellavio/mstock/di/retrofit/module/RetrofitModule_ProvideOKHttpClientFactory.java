/*
 * Dagger factory for the OkHttpClient that NetworkApi is built on. It holds three providers: the
 * logging interceptor, the ApiInterceptor built from Config, and the Chucker interceptor built
 * from a Context. get() pulls all three and passes them to the static provideOKHttpClient, which
 * hands them to RetrofitModule.INSTANCE.provideOkHttpClient in that same order. create and the
 * public constructor take the providers in the same order and store them unchanged.
 */
package com.ellavio.mstock.di.retrofit.module;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ellavio.mstock.di.retrofit.interceptor.ApiInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private Provider loggingInterceptorProvider;

  private Provider apiInterceptorProvider;

  private Provider chuckerInterceptorProvider;

  public RetrofitModule_ProvideOKHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApiInterceptor> apiInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  public static RetrofitModule_ProvideOKHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApiInterceptor> apiInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new RetrofitModule_ProvideOKHttpClientFactory(loggingInterceptorProvider, apiInterceptorProvider, chuckerInterceptorProvider);
  }

  /**
   * The static name spells OKHttp while the module method spells OkHttp, so a search for either
   * must try both spellings. The argument order logging, API, Chucker must match the module's
   * parameters.
   */
  public static OkHttpClient provideOKHttpClient(HttpLoggingInterceptor loggingInterceptor,
      ApiInterceptor apiInterceptor, ChuckerInterceptor chuckerInterceptor) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttpClient(loggingInterceptor, apiInterceptor, chuckerInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // All three interceptors are fetched from their providers on each call before the client is
    // built. A null client from the module makes checkNotNullFromProvides throw.
    return provideOKHttpClient((HttpLoggingInterceptor) loggingInterceptorProvider.get(), (ApiInterceptor) apiInterceptorProvider.get(), (ChuckerInterceptor) chuckerInterceptorProvider.get());
  }
}
