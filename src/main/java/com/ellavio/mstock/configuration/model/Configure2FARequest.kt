/*
 * Gson body of a request with an optional ServiceContext under "Context" and Criteria under
 * "Criteria": a username and an app that defaults to "RCX".
 */
package com.ellavio.mstock.configuration.model

import com.ellavio.mstock.engines.networkengines.ServiceContext
import com.google.gson.annotations.SerializedName

data class Configure2FARequest(
    @SerializedName("Context")
    val context: ServiceContext?,
    @SerializedName("Criteria")
    val criteria: Criteria) {
    data class Criteria(
        @SerializedName("username")
        val username: String,
        @SerializedName("app")
        val app: String = "RCX")
}
