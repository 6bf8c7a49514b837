/*
 * Wraps any suspending API call so that callers get a NetworkResponse instead of an exception. The
 * connection is checked first, and when none is usable the call is skipped. Otherwise the caller's
 * frame is logged and the call runs. Known exception types are mapped to localized failure
 * messages. The injected fields must be set before apiCall runs.
 */
package com.ellavio.mstock.di.retrofit.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.ellavio.mstock.R
import com.ellavio.mstock.di.retrofit.network.NetworkResponse.Failure
import com.ellavio.mstock.di.retrofit.network.NetworkResponse.Success
import com.ellavio.mstock.di.utils.logging.EventLogUtils

import dagger.hilt.android.qualifiers.ActivityContext

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject
import javax.net.ssl.SSLException

import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

open class NetworkRequest {

    /**
     * This is an activity context, so the request helper is tied to that activity. It is used both
     * for the connectivity service and for message strings.
     */
    @ActivityContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var eventLogUtils: EventLogUtils

    /**
     * This reports only whether the active network claims internet capability, not whether a
     * server is actually reachable.
     */
    private fun isNetworkAvailable(): Boolean {
        val result: Boolean
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network, or no capabilities for it, the method returns false at once.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            result = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            result = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }
        return result
    }

    suspend fun <T : Any> apiCall(call: suspend () -> T?): NetworkResponse<T> {
        return if (isNetworkAvailable()) {
            // Logs the file and method that made the call
            val callFunctionWithFileAndMethod = Thread.currentThread().stackTrace[3]
            callFunctionWithFileAndMethod?.let {
                eventLogUtils.log(
                    0, "${it.fileName}.${it.methodName}()"
                )
            }
            return try {
                // A call that returns null becomes a generic Failure with no code.
                call()?.let {
                    Success(it)
                } ?: Failure(context.getString(R.string.something_went_wrong_please_try_again))
            } catch (ex: Exception) {
                // A CancellationException is rethrown so that coroutine cancellation keeps
                // propagating instead of being turned into a Failure.
                if (ex is CancellationException) throw ex
                ex.printStackTrace()
                // Only HttpException keeps a status code, so a 404 reply gives a Failure with the
                // generic message and code 404.
                when (ex) {
                    is HttpException -> Failure(context.getString(R.string.something_went_wrong_please_try_again), ex.code())
                    is UnknownHostException -> Failure(context.getString(R.string.no_internet_connection))
                    is SSLException -> Failure(context.getString(R.string.ssl_certificate_error))
                    is SocketTimeoutException -> Failure(context.getString(R.string.socket_timeout))
                    else -> Failure(
                        context.getString(R.string.something_went_wrong_please_try_again)
                    )
                }
            }
        } else {
            // When no network is available the call never runs and nothing is logged.
            NetworkResponse.InternetError
        }
    }

}
