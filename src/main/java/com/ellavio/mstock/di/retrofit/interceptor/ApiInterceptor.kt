/*
 * Rewrites each outgoing request's URL to the configured web service URL plus the request's path
 * segments, and leaves the request unchanged when that URL is null.
 */
package com.ellavio.mstock.di.retrofit.interceptor

import com.ellavio.mstock.configuration.model.Config

import java.io.File

import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor(savedConfig: Config) : Interceptor {

    private val config: Config = savedConfig

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val pathSegments = request.url.pathSegments
        val requestBuilder = request.newBuilder()
        config.webServiceUrl?.let {
            var path = it
            for (pathSegment in pathSegments) {
                path += File.separator + pathSegment
            }
            requestBuilder.url(path)
        }
        return chain.proceed(requestBuilder.build())
    }
}
