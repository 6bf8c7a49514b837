/*
 * Gson model of the two-factor setup reply, in which result wraps twoFASetupCode and its four
 * strings default to empty.
 */
package com.ellavio.mstock.configuration.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Configure2FAResponse(
    @SerializedName("result")
    val result: Result?= Result(), ) {
    data class Result(
        @SerializedName("twoFASetupCode")
        val twoFASetupCode: TwoFASetupCode?= TwoFASetupCode(),) {
        /**
         * Every parameter has a default, so Kotlin adds a no-arg constructor and fields missing
         * from the JSON keep these defaults.
         */
        data class TwoFASetupCode(
            @SerializedName("account")
            val account: String?="",
            @SerializedName("manualEntryKey")
            val manualEntryKey: String? ="",
            @SerializedName("qrCodeSetupImageUrl")
            val qrCodeSetupImageUrl: String? ="",
            @SerializedName("uniqueKey")
            val uniqueKey: String? ="",) : Serializable
    }
}
