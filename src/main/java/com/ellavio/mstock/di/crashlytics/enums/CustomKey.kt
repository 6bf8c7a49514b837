/*
 * Crashlytics custom key names; toString lowercases them, so WEB_SERVICE_URL becomes
 * web_service_url.
 */
package com.ellavio.mstock.di.crashlytics.enums

import java.util.Locale

enum class CustomKey {
    WEB_SERVICE_URL,
    WEB_SHOP_ID,
    WEB_SERVICE_VERSION,
    USERNAME;

    override fun toString(): String {
        return super.toString().lowercase(Locale.ROOT)
    }
}
