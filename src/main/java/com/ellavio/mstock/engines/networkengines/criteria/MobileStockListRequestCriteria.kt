/*
 * A filter for a mobile stock list request, which Gson serializes under the names given in
 * @SerializedName. Every field is private and starts null, and callers change fields through the
 * setters after construction. articleId has no setter, so it is fixed once the object is built.
 */
package com.ellavio.mstock.engines.networkengines.criteria

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy use all seven fields. Because the setters mutate
 * them, a hash taken before a set can differ from the hash after it.
 */
data class MobileStockListRequestCriteria(
    @SerializedName("ArticleId")
    @Expose
    private var articleId: String? = null,
    @SerializedName("WarehouseLocationId")
    @Expose
    private var warehouseLocationId: String? = null,
    @SerializedName("ArticleBarcode")
    @Expose
    private var articleBarcode: String? = null,
    @SerializedName("NamePattern")
    @Expose
    private var namePattern: String? = null,
    @SerializedName("IncludeStock")
    @Expose
    private var includeStock: Boolean? = null,
    @SerializedName("DestinationWarehouseId")
    @Expose
    private var destinationWarehouseId: String? = null,
    @SerializedName("WarehouseId")
    @Expose
    private var warehouseId: String? = null
) : Criteria {

    fun setArticleBarcode(articleBarcode: String?) {
        this.articleBarcode = articleBarcode
    }

    fun setDestinationWarehouseId(destinationWarehouseId: String?) {
        this.destinationWarehouseId = destinationWarehouseId
    }

    /**
     * Since includeStock is a nullable Boolean, null is a third state, distinct from false.
     */
    fun setIncludeStock(includeStock: Boolean?) {
        this.includeStock = includeStock
    }

    fun setNamePattern(namePattern: String?) {
        this.namePattern = namePattern
    }

    fun setWarehouseId(warehouseId: String?) {
        this.warehouseId = warehouseId
    }

    fun setWarehouseLocationId(warehouseLocationId: String?) {
        this.warehouseLocationId = warehouseLocationId
    }
}
