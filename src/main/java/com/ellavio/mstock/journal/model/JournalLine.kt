/*
 * Holds one journal line both as a Room table row and as a JSON object mapped by Gson, with
 * helpers that match the line against a scanned code or a search text. Two nested enums turn a
 * Journal.Type into a server-side class name string. deepCopy round-trips the object through Gson,
 * so the copy shares no list with the original.
 */
package com.ellavio.mstock.journal.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import java.util.Locale

@Entity
@Keep
data class JournalLine (
    @PrimaryKey
    @ColumnInfo
    var  columnId:String ="",

    @ColumnInfo
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("\$type")
    var `$type`:String? = null,

    @ColumnInfo
    @Expose
    @SerializedName("isQuantityCounted")
    var isQuantityCounted:Boolean? = false,

    @ColumnInfo
    @Expose
    @SerializedName("isCounted")
    var isCounted:Boolean? = false,

    @ColumnInfo
    @Expose
    @SerializedName("isStockTransferred")
    var isStockTransferred:Boolean? = false,

    @ColumnInfo
    @Expose
    @SerializedName("documentDate")
    var documentDate: Date? = null,

    @ColumnInfo
    @Expose
    @SerializedName("itemId")
    var itemId: String? = null,

    @ColumnInfo
    @Expose
    @SerializedName("itemBarcodes")
    var itemBarcodes: List<String>? = null,

    @ColumnInfo
    @Expose
    @SerializedName("description")
    var description: String? = null,

    @ColumnInfo
    @Expose
    @SerializedName("reasonId")
    var reasonId: String? = null,

    @ColumnInfo
    @Expose
    @SerializedName("destinationWarehouseId")
    var destinationWarehouseId: String? = null,

    @ColumnInfo
    @Expose
    @SerializedName("destinationWarehouseCode")
    var destinationWarehouseCode: String? = null,

    @Expose
    @SerializedName("quantityInStock")
    @ColumnInfo
    var quantityInStock: Int = 0,

    @Expose
    @ColumnInfo
    var pickupStock: Int = 0,

    @ColumnInfo
    var journalId: String? = null,

    @ColumnInfo
    var empId: String? = null,

    @ColumnInfo
    var timeStamp: Long? = System.currentTimeMillis(),

    @Expose
    @SerializedName("quantity")
    @ColumnInfo
    var quantity: Int = 0,

    @Expose
    @SerializedName("unitOfMeasureId")
    @ColumnInfo
    var unitOfMeasureId: String? = null,

    @Expose
    @SerializedName("unitOfMeasureCode")
    @ColumnInfo
    var unitOfMeasureCode: String? = null,

    @Expose
    @SerializedName("itemGroupId")
    @ColumnInfo
    var itemGroupId: String? = null,

    @Expose
    @SerializedName("itemGroupCode")
    @ColumnInfo
    var itemGroupCode: String? = null,

    @Expose
    @SerializedName("itemCode")
    @ColumnInfo
    var itemCode: String? = null,

    @Expose
    @SerializedName("warehouseId")
    @ColumnInfo
    var warehouseId: String? = null,

    @Expose
    @SerializedName("warehouseCode")
    @ColumnInfo
    var warehouseCode: String? = null,

    @Expose
    @SerializedName("warehouseLocationId")
    @ColumnInfo
    var warehouseLocationId: String? = null,

    @Expose
    @SerializedName("warehouseLocationCode")
    @ColumnInfo
    var warehouseLocationCode: String? = null,

    @Expose
    @SerializedName("destinationWarehouseLocationId")
    @ColumnInfo
    var destinationWarehouseLocationId: String? = null,

    @Expose
    @SerializedName("destinationWarehouseLocationCode")
    @ColumnInfo
    var destinationWarehouseLocationCode: String? = null,



    @Expose
    @SerializedName("itemPlaced")
    @ColumnInfo
    var isItemPlaced: Boolean? = false

) : Serializable {

    // Pairs each journal type with the class name string given beside it; the second enum below
    // covers the same four types with contract class names.
    enum class JournalModelType(private val journalType: Journal.Type, private val className: String)
    {
        PURCHASE(Journal.Type.PURCHASE, "ReCreateX.WebShop.Model.PurchaseJournalLine, ReCreateX.WebShop.Model"),
        TRANSFER(Journal.Type.TRANSFER, "ReCreateX.WebShop.Model.TransferJournalLine, ReCreateX.WebShop.Model"),
        INVENTORY(Journal.Type.INVENTORY, "ReCreateX.WebShop.Model.InventoryJournalLine, ReCreateX.WebShop.Model"),
        MUTATION(Journal.Type.MUTATION, "ReCreateX.WebShop.Model.MutationJournalLine, ReCreateX.WebShop.Model");
        companion object {
            /**
             * Scans the four constants in order and returns the first whose type matches; a
             * Journal.Type not listed here yields null.
             */
            fun classNameFor(journalType: Journal.Type): String?
            {
                for (op in JournalModelType.values())
                    if (op.journalType == journalType)
                        return op.className
                return null
            }
        }
    }

    enum class JournalModelTypeNew(private val journalType: Journal.Type, private val className: String)
    {
        PURCHASE(Journal.Type.PURCHASE, "ReCreateX.WebShop.WebServices.Contracts.PurchaseJournalLine, ReCreateX.WebShop.WebServices.Contracts"),
        TRANSFER(Journal.Type.TRANSFER, "ReCreateX.WebShop.WebServices.Contracts.TransferJournalLine, ReCreateX.WebShop.WebServices.Contracts"),
        INVENTORY(Journal.Type.INVENTORY, "ReCreateX.WebShop.WebServices.Contracts.InventoryJournalLine, ReCreateX.WebShop.WebServices.Contracts"),
        MUTATION(Journal.Type.MUTATION, "ReCreateX.WebShop.WebServices.Contracts.MutationJournalLine, ReCreateX.WebShop.WebServices.Contracts");
        companion object {
            /**
             * Same lookup as above against the contract names; for example TRANSFER gives the
             * TransferJournalLine contract name, and an unlisted type gives null.
             */
            fun classNameFor(journalType: Journal.Type): String?
            {
                for (jmtn in JournalModelTypeNew.values())
                    if (jmtn.journalType == journalType)
                        return jmtn.className
                return null
            }
        }
    }

    fun deepCopy(): JournalLine
    {
        // A default Gson writes every non-transient field, with or without @Expose, then parses
        // the text into a new instance, so lists such as itemBarcodes are rebuilt rather than
        // shared.
        return Gson().fromJson(Gson().toJson(this),JournalLine::class.java)
    }

    @Ignore
    fun isLinkedWithQR(qrString: String?):Boolean
    {
        if(qrString == null)
        {
            return false
        }
        // Trimming drops leading and trailing spaces and control characters, so a scan of " 123\n"
        // is compared as "123".
        val qr = qrString.trim { it <= ' ' }
        // Checks run in order: id, then itemId, then each barcode, all ignoring case, and the
        // first hit returns true. Empty fields are skipped, so a blank scan never matches an empty
        // value.
        if(!id.isNullOrEmpty() && id.equals(qr,ignoreCase = true))
            return true
        if(!itemId.isNullOrEmpty() && itemId.equals(qr,ignoreCase = true))
            return true
        if(!itemBarcodes.isNullOrEmpty())
        {
            // Because forEach is inline, the return inside the lambda leaves isLinkedWithQR
            // itself, not just the loop step.
            itemBarcodes?.forEach { item ->
                if(item.isNotEmpty())
                {
                    if(item.equals(qr,ignoreCase = true)) return true
                }
            }
        }
        return false
    }

    @Ignore
    fun matchesString(sequence: CharSequence?):Boolean
    {
        // A null or empty filter accepts every line.
        if(sequence.isNullOrEmpty())  // null or ""
            return true
        // Both sides are lowercased with the device locale and compared as a substring, so "ab"
        // matches a description of "Crab Box"; the location code is tried next.
        if(description.toString().lowercase(Locale.getDefault()).contains(sequence.toString().lowercase(Locale.getDefault())))
            return true
        if(warehouseLocationCode.toString().lowercase(Locale.getDefault()).contains(sequence.toString().lowercase(Locale.getDefault())))
            return true

        return false
    }

    override fun toString(): String {
        // Returns the description, or the text null when it is missing.
        return description.toString()
    }
}
