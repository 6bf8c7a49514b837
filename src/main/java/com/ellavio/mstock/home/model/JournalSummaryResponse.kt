/*
 * Top-level reply model; the counts sit under result.journalsSummary, and any level may be null.
 */
package com.ellavio.mstock.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JournalSummaryResponse(
    @SerializedName("\$type")
    @Expose
    val type: String?,
    @SerializedName("result")
    @Expose
    val result: JournalSummaryResult?,
)
