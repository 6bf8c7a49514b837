/*
 * Receives the stages of loading a JournalSummary: start, an error message, or success.
 */
package com.ellavio.mstock.journal.interfaces

import com.ellavio.mstock.home.model.JournalSummary

interface JournalSummaryLoadCallback {
    fun onLoadStart()
    fun onLoadError(error: String)
    fun onLoadSuccess(summary: JournalSummary)
}
