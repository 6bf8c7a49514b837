/*
 * Gson model for an article group as it appears in JSON, nested inside each article. Every
 * property is nullable and defaults to null, so keys missing from the payload leave their property
 * null instead of failing the parse.
 */
package com.ellavio.mstock.scan_articles.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The articles, image and imageUrl properties are typed Any?, so Gson fills them with its generic
 * maps, lists, strings or numbers, and callers must cast them. The escaped "\$type" keeps the key
 * literally $type.
 */
data class ArticleGroup(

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
	@field:SerializedName("articles")
	val articles: Any? = null,

	@field:Expose
	@field:SerializedName("image")
	val image: Any? = null,

	@field:Expose
	@field:SerializedName("imageUrl")
	val imageUrl: Any? = null,

	@field:Expose
	@field:SerializedName("blocked")
	val blocked: Boolean? = null
)
