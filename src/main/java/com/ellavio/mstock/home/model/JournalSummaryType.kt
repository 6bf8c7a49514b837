/*
 * One journal kind's count from JSON; a missing count stays null, not 0.
 */
package com.ellavio.mstock.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JournalSummaryType(
    @SerializedName("\$type")
    @Expose
    val type: String?,

    @SerializedName("count")
    @Expose
    val count: Int?
)
