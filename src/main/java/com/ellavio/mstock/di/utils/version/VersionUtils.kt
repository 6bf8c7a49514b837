/*
 * Checks features against the version string stored in Config, comparing versions as integers
 * after removing the dots, and reports network connectivity.
 */
package com.ellavio.mstock.di.utils.version

import android.content.Context
import android.net.ConnectivityManager
import com.ellavio.mstock.app.MStockApp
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

    /**
     * Whether the device has a connected network, as the login and configuration screens check
     * before they call the server.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = MStockApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the call yields null, which the == true check turns into false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
