/*
 * The plural JSON key "journalsSummary" fills the singular journalSummary field, which is null
 * when the key is absent.
 */
package com.ellavio.mstock.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JournalSummaryResult(
    @SerializedName("\$type")
    @Expose
    val type: String?,
    @SerializedName("journalsSummary")
    @Expose
    val journalSummary: JournalSummary?
)
