/*
 * Holds an API call's outcome: a decoded value, a failure with an optional message and HTTP code,
 * or no connectivity.
 */
package com.ellavio.mstock.di.retrofit.network

sealed class NetworkResponse<out T> {
    data class Success<T>(val value: T) : NetworkResponse<T>()
    data class Failure(val message: String? = null, val code: Int? = null) : NetworkResponse<Nothing>()
    object InternetError : NetworkResponse<Nothing>()
}
