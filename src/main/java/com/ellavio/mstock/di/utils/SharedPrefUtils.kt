package com.ellavio.mstock.di.utils

import android.content.Context

/**
 * Keeps the "shown once" flags of the tap-target prompts (ids 111 to 555) and the language and
 * screen timeout chosen in the settings.
 */
class SharedPrefUtils(context: Context) {

    private val preferences = context.getSharedPreferences("mstock_preferences", Context.MODE_PRIVATE)

    fun wasPromptShown(id: Int): Boolean = preferences.getBoolean("prompt_shown_$id", false)

    fun markPromptShown(id: Int) {
        preferences.edit().putBoolean("prompt_shown_$id", true).apply()
    }

    var language: String?
        get() = preferences.getString("language", null)
        set(tag) = preferences.edit().putString("language", tag).apply()

    var screenTimeout: Int
        get() = preferences.getInt("screen_timeout", 0)
        set(timeout) = preferences.edit().putInt("screen_timeout", timeout).apply()
}
