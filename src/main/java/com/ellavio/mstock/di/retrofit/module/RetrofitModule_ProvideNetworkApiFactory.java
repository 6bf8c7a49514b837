/*
 * Dagger factory for NetworkApi, the end of the network chain. It combines the OkHttpClient from
 * the client factory with a Gson instance. get() pulls one value from each stored provider and
 * passes both to the static provideNetworkApi, which delegates to RetrofitModule.INSTANCE.
 */
package com.ellavio.mstock.di.retrofit.module;

import com.google.gson.Gson;
import com.ellavio.mstock.di.retrofit.network.NetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_ProvideNetworkApiFactory implements Factory<NetworkApi> {
  private Provider clientProvider;

  private Provider gsonProvider;

  public RetrofitModule_ProvideNetworkApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static RetrofitModule_ProvideNetworkApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideNetworkApiFactory(clientProvider, gsonProvider);
  }

  /**
   * Builds the API from the given client and Gson through the shared RetrofitModule.INSTANCE.
   */
  public static NetworkApi provideNetworkApi(OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideNetworkApi(client, gson));
  }

  @Override
  public NetworkApi get() {
    // Reads the client first and then the Gson, each from its own provider, on every call. Neither
    // value is kept between calls.
    return provideNetworkApi((OkHttpClient) clientProvider.get(), (Gson) gsonProvider.get());
  }
}
