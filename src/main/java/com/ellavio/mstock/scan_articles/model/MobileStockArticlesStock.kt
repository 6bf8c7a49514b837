/*
 * Gson model for one stock record of an article at a warehouse and location, carried in the
 * mobileStockArticleStocks list of Articles.
 */
package com.ellavio.mstock.scan_articles.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The three quantities are Int?, so a fractional JSON number such as 2.5 makes Gson throw a
 * JsonSyntaxException instead of truncating. Missing keys stay null, and null does not mean zero.
 */
data class MobileStockArticlesStock(

	@field:Expose
	@field:SerializedName("\$type")
	val type: String? = null,

	@field:Expose
	@field:SerializedName("id")
	val id: String? = null,

	@field:Expose
	@field:SerializedName("warehouseId")
	val warehouseId: String? = null,

	@field:Expose
	@field:SerializedName("warehouseLocationId")
	val warehouseLocationId: String? = null,

	@field:Expose
	@field:SerializedName("minQuantity")
	val minQuantity: Int? = null,

	@field:Expose
	@field:SerializedName("maxQuantity")
	val maxQuantity: Int? = null,

	@field:Expose
	@field:SerializedName("currentQuantity")
	val currentQuantity: Int? = null
)
