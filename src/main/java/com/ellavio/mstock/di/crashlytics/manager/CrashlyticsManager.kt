/*
 * Wraps FirebaseCrashlytics so custom keys are set by CustomKey, whose lowercased name becomes the
 * key string.
 */
package com.ellavio.mstock.di.crashlytics.manager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ellavio.mstock.di.crashlytics.enums.CustomKey

class CrashlyticsManager(
    private val crashlytics: FirebaseCrashlytics
) {
    fun setCustomKey(customKey: CustomKey, value: String) {
        crashlytics.setCustomKey(customKey.toString(), value)
    }
}
