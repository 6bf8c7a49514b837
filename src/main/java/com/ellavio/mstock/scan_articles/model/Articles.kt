/*
 * Gson model for one article. Scalar fields map one to one onto JSON keys, articleGroup parses
 * into a nested ArticleGroup, and mobileStockArticleStocks parses into a list of per-warehouse
 * stock records. Absent keys stay null.
 */
package com.ellavio.mstock.scan_articles.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses before setting the annotated fields directly.
 */
data class Articles(

	@field:Expose
	@field:SerializedName("\$type")
	val type: String? = null,

	@field:Expose
	@field:SerializedName("id")
	val id: String? = null,

	@field:Expose
	@field:SerializedName("code")
	val code: String? = null,

	@field:Expose
	@field:SerializedName("name")
	val name: String? = null,

	@field:Expose
	@field:SerializedName("description")
	val description: String? = null,

	@field:Expose
	@field:SerializedName("price")
	val price: Float? = null,

	@field:Expose
	@field:SerializedName("articleGroup")
	val articleGroup: ArticleGroup? = null,

	@field:Expose
	@field:SerializedName("barcode")
	val barcode: String? = null,

	@field:Expose
	@field:SerializedName("unitOfMeasureId")
	val unitOfMeasureId: String? = null,

	@field:Expose
	@field:SerializedName("mobileStockArticleStocks")
	val mobileStockArticleStocks: List<MobileStockArticlesStock>? = null
) {
	/**
	 * Returns only the name, so any text rendering of an article shows its name. A null name comes
	 * out as the string "null", not an empty string.
	 */
	override fun toString(): String {
		return name.toString()
	}
}
