/*
 * Gson model for the journal counts by kind. Each "...JournalSummary" JSON key fills a
 * JournalSummaryType field, and a missing key leaves that field null.
 */
package com.ellavio.mstock.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JournalSummary(
    @SerializedName("\$type")
    @Expose
    val type: String?,
    @SerializedName("purchaseJournalSummary")
    @Expose
    val purchaseJournalSummaryType: JournalSummaryType?,
    @SerializedName("inventoryJournalSummary")
    @Expose
    val inventoryJournalSummaryType: JournalSummaryType?,
    @SerializedName("transferJournalSummary")
    @Expose
    val transferJournalSummaryType: JournalSummaryType?,
    @SerializedName("recountJournalSummary")
    @Expose
    val recountJournalSummaryType: JournalSummaryType?,
    @SerializedName("mutationJournalSummary")
    @Expose
    val mutationJournalSummaryType: JournalSummaryType?,
)
