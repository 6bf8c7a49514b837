package com.ellavio.mstock.di.utils.logging

import android.content.Context
import android.util.Log
import com.ellavio.mstock.configuration.model.Config
import com.ellavio.mstock.di.room.dao.ConfigDao
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the app trace: one line per call, appended to the trace file while tracing is on. The
 * file's path is kept in Config's eventLogFilePath column (sessionKey), so tracing goes on after a
 * restart until it is stopped; without a path nothing is written.
 */
class EventLogUtils(private val context: Context, private val config: Config, private val configDao: ConfigDao) {

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    fun startTracing() {
        val folder = context.getExternalFilesDir(null) ?: context.filesDir
        config.sessionKey = File(folder, "mstock_trace.txt").path
        configDao.saveConfig(config)
    }

    fun stopTracing() {
        config.sessionKey = null
        configDao.saveConfig(config)
    }

    /**
     * priority is one of android.util.Log's levels (VERBOSE to ASSERT); it is written as its letter.
     */
    fun log(priority: Int, message: String) {
        val path = config.sessionKey ?: return
        val level = "??VDIWEA".getOrElse(priority) { '?' }
        try {
            FileWriter(path, true).use { it.write("${timeFormat.format(Date())} $level $message\n") }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun log(tag: String, message: String) = log(Log.DEBUG, "$tag: $message")

    fun logSettingChange(setting: String, value: Any) = log(Log.INFO, "$setting = $value")
}
