/*
 * Event parameter values; logEventWithValue sends the lowercased name, so TUTORIAL_BEGIN is sent
 * as tutorial_begin.
 */
package com.ellavio.mstock.di.analytics.enums

import java.util.Locale

enum class Value {
    SUCCESS,
    FAILURE,

    TUTORIAL_BEGIN,
    TUTORIAL_COMPLETE,

    ON,
    OFF;

    override fun toString(): String {
        return super.toString().lowercase(Locale.ROOT)
    }
}
