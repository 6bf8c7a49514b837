/*
 * Gson model of the two-factor validation reply, where validated is false when absent.
 */
package com.ellavio.mstock.configuration.model

import com.google.gson.annotations.SerializedName

data class Validate2FAResponse(
    @SerializedName("result")
    val result: Result?= Result(), ) {
    data class Result(
        @SerializedName("validated")
        val validated: Boolean?= false,)
}
