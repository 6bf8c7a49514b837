/*
 * Gson model of scanned QR content holding the app name and web shop id, password and URL, where
 * @Expose keeps each field when Gson excludes unannotated fields.
 */
package com.ellavio.mstock.configuration.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QrData {
    @Expose
    @SerializedName("app_name")
    private val appName: String? = null

    @Expose
    @SerializedName("web_shop_id")
    val webShopId: String? = null

    @Expose
    @SerializedName("web_shop_password")
    val webShopPassword: String? = null

    @Expose
    @SerializedName("web_shop_url")
    val  webShopUrl: String? = null
}
