/*
 * A request body for a journal line query, which Gson serializes under the PascalCase names in
 * @SerializedName. The fields are private and start null, and the setters fill them after
 * construction. journalLineIds has no setter, so only the constructor can set it.
 */
package com.ellavio.mstock.engines.networkengines.criteria

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ellavio.mstock.pending_articles.model.PagingRequest

/**
 * As a data class, equals and copy cover all five fields, including the mutable ones.
 */
data class JournalLineListRequestCriteria(
    @SerializedName("JournalId") @Expose private var journalId: String? = null,
    @SerializedName("Barcode") @Expose private var barcode: String? = null,
    @SerializedName("NamePattern") @Expose private var namePattern: String? = null,
    @SerializedName("JournalLineIds") @Expose private var journalLineIds: List<String>? = null,
    @SerializedName("Paging") @Expose private var pagingRequest: PagingRequest? = null,
) : Criteria {
    fun setBarcode(barcode: String?) {
        this.barcode = barcode
    }

    fun setJournalId(journalId: String?) {
        this.journalId = journalId
    }

    fun setNamePattern(namePattern: String?) {
        this.namePattern = namePattern
    }

    fun setPagingRequest(pagingRequest: PagingRequest?) {
        this.pagingRequest = pagingRequest
    }
}
