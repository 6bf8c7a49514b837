/*
 * A Hilt module that gives the whole app one shared OkHttpClient, Gson and NetworkApi. Retrofit
 * resolves each endpoint against baseUrl, and the client's interceptors then run on every call.
 * ApiInterceptor replaces the scheme, host and path with the configured web service URL. Because
 * all providers are singletons, each value is built once per application component.
 */
package com.ellavio.mstock.di.retrofit.module

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ellavio.mstock.configuration.model.Config
import com.ellavio.mstock.di.retrofit.deserializer.JournalStatusDeserializer
import com.ellavio.mstock.di.retrofit.deserializer.JournalTypeDeserializer
import com.ellavio.mstock.di.retrofit.deserializer.LocationStatusDeserializer
import com.ellavio.mstock.di.retrofit.interceptor.ApiInterceptor
import com.ellavio.mstock.di.retrofit.network.NetworkApi
import com.ellavio.mstock.journal.model.Journal
import com.ellavio.mstock.location_list.model.Location

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    /* API Variables section */

    /*Timeout*/
    private const val timeout = 0L

    /* Base URLS */
    var baseUrl = "http://localhost/"
    var appCenterUrl = "https://api.appcenter.ms/v0.1/apps/"

    /* Retrofit Related Dependencies */

    @Provides
    @Singleton
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        apiInterceptor: ApiInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().run {
            // A zero timeout tells OkHttp to apply no limit, so connect, read and write can wait
            // indefinitely.
            connectTimeout(timeout, TimeUnit.SECONDS)
            readTimeout(timeout, TimeUnit.SECONDS)
            writeTimeout(timeout, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added. Logging sees the request
            // before ApiInterceptor rewrites its URL, and Chucker sees the rewritten request.
            addInterceptor(httpLoggingInterceptor)
            addInterceptor(apiInterceptor)
            addInterceptor(chuckerInterceptor)
            build()
        }
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        // Journal and location enums are decoded by these custom deserializers rather than by
        // Gson's default name matching.
        builder.registerTypeAdapter(Journal.Type::class.java, JournalTypeDeserializer())
        builder.registerTypeAdapter(Journal.Status::class.java, JournalStatusDeserializer())
        builder.registerTypeAdapter(Location.Status::class.java, LocationStatusDeserializer())
        // Dates are parsed and written with this pattern, which carries no zone offset.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return builder.create()
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Level NONE lets requests pass through this interceptor without anything being logged.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }

    @Provides
    @Singleton
    fun provideApiInterceptor(savedConfig: Config): ApiInterceptor {
        // The Config given here is held for the interceptor's lifetime, so its webServiceUrl is
        // read on every request.
        return ApiInterceptor(savedConfig)
    }

    @Provides
    @Singleton
    fun provideChuckerInterceptor(@ApplicationContext context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context).build()
    }

    /**
     * The endpoint paths start with "/", so Retrofit resolves them against the root of baseUrl's
     * host. Changing baseUrl after this singleton is built has no effect on the existing instance.
     */
    @Provides
    @Singleton
    fun provideNetworkApi(okHttpClient: OkHttpClient, gson: Gson): NetworkApi =
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(
            GsonConverterFactory.create(gson)
        ).client(okHttpClient).build().create(NetworkApi::class.java)
}
