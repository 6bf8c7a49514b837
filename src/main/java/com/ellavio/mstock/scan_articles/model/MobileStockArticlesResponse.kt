/*
 * Top-level JSON wrapper whose articles array becomes a list of Articles.
 */
package com.ellavio.mstock.scan_articles.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing articles key yields null rather than an empty list, so callers must handle both.
 */
data class MobileStockArticlesResponse(

	@field:Expose
	@field:SerializedName("\$type")
	val type: String? = null,

	@field:Expose
	@field:SerializedName("articles")
	val articles: List<Articles>? = null
)
