/*
 * Gson model for a paging request; each field is written under its serialized name only because it
 * carries @Expose.
 */
package com.ellavio.mstock.pending_articles.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PagingRequest(
    @Expose
    @SerializedName("PageIndex")
    var pageIndex: Int? = null,

    @Expose
    @SerializedName("PageSize")
    var pageSize: Int? = null
)
