/*
 * Names dialog screens; toString lowercases each constant with Locale.ROOT, so FORCE_UPDATE
 * becomes force_update.
 */
package com.ellavio.mstock.di.analytics.enums

import java.util.Locale

enum class DialogScreenName {
    FORCE_UPDATE,
    CREATE_JOURNAL,
    SELECT_STOCK_IN_LOCATION,
    SHOW_REASONS;

    override fun toString(): String {
        return super.toString().lowercase(Locale.ROOT)
    }
}
