/*
 * Wraps FirebaseAnalytics so callers pass enums instead of raw strings. Each log method sends one
 * event named by the lowercased EventName, with a single parameter under the key value.
 */
package com.ellavio.mstock.di.analytics.manager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ellavio.mstock.di.analytics.enums.EventName
import com.ellavio.mstock.di.analytics.enums.UserProperty
import com.ellavio.mstock.di.analytics.enums.Value

class AnalyticsManager(
    private val analytics: FirebaseAnalytics
) {
    fun logEventWithValue(eventName: EventName, value: Value) {
        analytics.logEvent(eventName.toString()) {
            param("value", value.toString())
        }
    }

    /**
     * Takes free text where no Value constant fits; the string is sent unchanged.
     */
    fun logEventWithString(eventName: EventName, value: String) {
        analytics.logEvent(eventName.toString()) {
            param("value", value)
        }
    }

    /**
     * The property name is the lowercased UserProperty, so USERNAME is set as username.
     */
    fun setUserProperty(userProperty: UserProperty, value: String) {
        analytics.setUserProperty(userProperty.toString(), value)
    }
}
