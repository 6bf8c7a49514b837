package com.ellavio.mstock.di.utils.locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.ellavio.mstock.configuration.model.Config
import com.ellavio.mstock.di.room.dao.ConfigDao
import com.ellavio.mstock.nav_drawer.settings.model.Language
import java.util.Locale

/**
 * The chosen language is kept as its tag in Config's SelectedLanguage column (branchCode).
 */
class LocaleUtils(private val config: Config, private val configDao: ConfigDao) {

    /**
     * Makes the stored language the default locale again, e.g. after a configuration change
     * brought back the system's. Without a stored language the system's stays.
     */
    fun loadSystemLocale() {
        Language.fromTag(config.branchCode)?.let { Locale.setDefault(toLocale(it)) }
    }

    /**
     * Applies the language to the resources of the context and of the application, so texts
     * read from then on are in that language, and stores it.
     */
    fun setLocale(context: Context, language: Language) {
        val locale = toLocale(language)
        Locale.setDefault(locale)
        update(context.resources, locale)
        update(context.applicationContext.resources, locale)
        config.branchCode = language.languageTag
        configDao.saveConfig(config)
    }

    private fun toLocale(language: Language) = Locale(language.languageTag, language.country)

    private fun update(resources: Resources, locale: Locale) {
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
