/*
 * Gson body of a request with an optional ServiceContext under "Context" and Criteria under
 * "Criteria": an employeeId, a code, and a uniqueKey that may be null.
 */
package com.ellavio.mstock.configuration.model

import com.ellavio.mstock.engines.networkengines.ServiceContext
import com.google.gson.annotations.SerializedName

data class Validate2FARequest(
    @SerializedName("Context")
    val context: ServiceContext?,
    @SerializedName("Criteria")
    val criteria: Criteria) {
    data class Criteria(
        @SerializedName("employeeId")
        val employeeId: String,
        @SerializedName("uniqueKey")
        val uniqueKey: String?,
        @SerializedName("code")
        val code: String)
}
