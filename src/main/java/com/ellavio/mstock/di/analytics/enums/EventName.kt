/*
 * Lists the event names that AnalyticsManager hands to Firebase Analytics; toString gives the
 * lowercased constant name as the event string, so SAVE_CONFIG is logged as save_config.
 */
package com.ellavio.mstock.di.analytics.enums

import java.util.Locale

enum class EventName {
    SCREEN_NAME,

    SCAN_CONFIG,
    SAVE_CONFIG,
    COMPLETE_CONFIG,

    LOGIN,

    REMEMBER_ME,

    SELECT_SETTINGS,
    SETTINGS_LANGUAGE,
    SETTINGS_DIM_DISPLAY,
    SETTINGS_SOUND,
    SETTINGS_VIBRATE,
    SETTINGS_APP_TRACING,

    SELECT_ABOUT_US,
    SELECT_APP_TOUR,
    SHOW_APP_TOUR,
    SELECT_HELP,

    SELECT_JOURNAL_TYPE,
    CREATE_JOURNAL,
    SELECT_JOURNAL,

    SEARCH_STOCK_IN_LOCATION,
    SCAN_STOCK_IN_LOCATION,

    SEARCH_LOCATION,
    SCAN_LOCATION,
    ADD_LOCATION,
    SAVE_SCANNED_ITEMS,

    SEARCH_ARTICLE,
    SCAN_ARTICLE,

    RESET_COUNT,

    COMPLETE_SCANNING,
    SCAN_SUMMARY,
    SUBMIT_SUMMARY,
    TRANSFER_JOURNAL,
    LOCATION_LINES_TRANSFERRED,
    CLOSE_JOURNAL,

    SELECT_REASON,

    VALIDATE_2FA,
    LOGOUT;

    override fun toString(): String {
        return super.toString().lowercase(Locale.ROOT)
    }
}
