/*
 * Names fragment screens; toString lowercases each constant, so SETTINGS_DIM_DISPLAY_TIMEOUT
 * becomes settings_dim_display_timeout.
 */
package com.ellavio.mstock.di.analytics.enums

import java.util.Locale

enum class FragmentScreenName {
    ABOUT_US,
    APP_TOUR,

    ARTICLES,
    BLANK,

    CONFIGURATION,

    HELP,
    HOME,

    INVENTORY_JOURNAL,
    ITEM_DETAIL,

    JOURNAL_LIST,

    LOCATION,
    LOGIN,

    MUTATION_JOURNAL,

    PENDING_ARTICLES,
    PURCHASE_JOURNAL,

    QR_SCANNING,

    SETTINGS,
    SETTINGS_DIM_DISPLAY_TIMEOUT,
    SETTINGS_LANGUAGE,
    SELECT_LOCATION,
    SELECT_WAREHOUSE,
    SUMMARY,

    TRANSFER_DETAIL,
    TRANSFER_INFO_CHILD,
    TRANSFER_JOURNAL,
    TRANSFER_LINE_LOCATION_LIST,

    VALIDATE_FA,

    CONFIGURE_FA,
    TUTORIAL_SLIDE;

    /**
     * The string is derived from the constant name, so renaming a constant also changes the name
     * the screen reports under.
     */
    override fun toString(): String {
        return super.toString().lowercase(Locale.ROOT)
    }
}
