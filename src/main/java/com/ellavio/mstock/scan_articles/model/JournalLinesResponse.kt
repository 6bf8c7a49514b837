/*
 * Wrapper for a JSON response whose journalLines array Gson turns into JournalLine objects from
 * the journal model package.
 */
package com.ellavio.mstock.scan_articles.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ellavio.mstock.journal.model.JournalLine

/**
 * Either property stays null if its key is missing from the response.
 */
data class JournalLinesResponse(

	@field:Expose
	@field:SerializedName("\$type")
	val type: String? = null,

	@field:Expose
	@field:SerializedName("journalLines")
	val journalLines: List<JournalLine>? = null
)
