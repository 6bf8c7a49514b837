/*
 * Keys for user properties set through AnalyticsManager; toString lowercases them, so WEB_SHOP_ID
 * becomes web_shop_id.
 */
package com.ellavio.mstock.di.analytics.enums

import java.util.Locale

enum class UserProperty {
    UUID,
    WEB_SERVICE_URL,
    WEB_SHOP_ID,
    WEB_SERVICE_VERSION,
    USERNAME;

    override fun toString(): String {
        return super.toString().lowercase(Locale.ROOT)
    }
}
