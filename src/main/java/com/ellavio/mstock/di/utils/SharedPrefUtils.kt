package com.ellavio.mstock.di.utils

import android.content.Context

/**
 * Keeps the "shown once" flags of the tap-target prompts (ids 111 to 555).
 */
class SharedPrefUtils(context: Context) {

    private val preferences = context.getSharedPreferences("mstock_preferences", Context.MODE_PRIVATE)

    fun wasPromptShown(id: Int): Boolean = preferences.getBoolean("prompt_shown_$id", false)

    fun markPromptShown(id: Int) {
        preferences.edit().putBoolean("prompt_shown_$id", true).apply()
    }
}
