package com.ellavio.mstock.di.utils.version

import com.ellavio.mstock.configuration.model.Config

class VersionUtils(private val savedConfig: Config) {

    private fun isRcxVersionAtLeast(version: String): Boolean {
        val savedVersion = savedConfig.backupUrl.replace(".", "").toInt()
        val requiredVersion = version.replace(".", "").toInt()
        return savedVersion >= requiredVersion
    }

    fun isRcxVersionAtLeast8_0(): Boolean {
        return isRcxVersionAtLeast("8.0.0.0")
    }

    fun isRcxVersionAtLeast8_1_1(): Boolean {
        return isRcxVersionAtLeast("8.1.1.0")
    }

    fun isRcxVersionAtLeast8_2_1(): Boolean {
        return isRcxVersionAtLeast("8.2.1.0")
    }
}
