/*
 * Holds one stock journal with its lines and warehouses, read through Gson, and answers queries
 * over the locations in those warehouses. The counting and lookup methods both walk every location
 * of every warehouse. Type and Status turn stored integer codes into enum values and fall back to
 * TRANSFER and OPEN for codes they do not match. Equality and hashing cover every constructor
 * field, including those without @Expose.
 */
package com.ellavio.mstock.journal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ellavio.mstock.location_list.model.Location
import com.ellavio.mstock.warehouse.model.Warehouse
import java.io.Serializable
import java.util.Date

class Journal(
    @Expose @SerializedName(value = "id") val id: String? = null,
    @Expose @SerializedName(value = "description") var description: String = "",
    @Expose @SerializedName(value = "code") var code: String = "",
    @Expose @SerializedName(value = "lineCount") val lineCount: Int = 0,
    @Expose @SerializedName(value = "type") var type: Type = Type.TRANSFER,
    @Expose @SerializedName(value = "lines") val lines: List<JournalLine>? = null,
    @Expose @SerializedName(value = "creationDate") var creationDate: Date? = null,
    @Expose @SerializedName(value = "warehouses") val warehouses: List<Warehouse> = emptyList(),
    var status: Status = Status.OPEN,
    var fromWarehouse: Warehouse? = null,
    var toWarehouse: Warehouse? = null,
    var validated: Boolean = false,
    private val locked: Boolean = true
) :
    Serializable {

    /**
     * @param status the status which is wanted to count
     * @return the number of locations in all warehouses with that status
     */
    fun countLocationsWithStatus(status: Location.Status): Int {
        // The count spans all warehouses. For example, two warehouses that each have three
        // locations with the wanted status give 6.
        var count = 0
        for (warehouse in warehouses) {
            for (location in warehouse.locations) {
                if (location.status == status) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * @param locationId The location identifier to find the warehouse for
     * @return The warehouse where the location is in, or a new empty warehouse if none contains it
     */
    fun findWarehouseByLocationId(locationId: String): Warehouse {
        // Starting from a fresh Warehouse means the result is never null. The loops do not stop at
        // the first match, so if two warehouses hold the same location id, the later one in the
        // list is returned.
        var to = Warehouse()
        run {
            for (warehouse in warehouses) {
                for (location in warehouse.locations) {
                    if (location.id == locationId) {
                        to = warehouse
                    }
                }
            }
        }
        return to
    }

    override fun toString(): String {
        return description
    }

    enum class Type(val value: Int) {
        /**
         * The codes are not contiguous: no entry has the value 2.
         */
        DEFAULT(-1), PURCHASE(0), TRANSFER(1), INVENTORY(3), MUTATION(4);

        companion object {
            @JvmStatic
            fun fromValue(i: Int): Type {
                for (type in values()) {
                    if (type.value == i) {
                        return type
                    }
                }
                // Reached for any code that no entry matches, for example 2 or 5. DEFAULT is
                // returned only for an exact -1.
                return TRANSFER
            }
        }
    }

    enum class Status(val value: Int) {
        OPEN(0), COMPLETED(1);

        companion object {
            fun fromValue(integer: Int?): Status {
                for (status in values()) {
                    val e: Int = status.value
                    // A null code never matches, so the loop runs to the end and OPEN is returned.
                    if (integer != null && e == integer) {
                        return status
                    }
                }
                return OPEN
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Journal) return false
        if (id != other.id) return false
        if (description != other.description) return false
        if (code != other.code) return false
        if (lineCount != other.lineCount) return false
        if (type != other.type) return false
        if (lines != other.lines) return false
        if (creationDate != other.creationDate) return false
        if (warehouses != other.warehouses) return false
        if (status != other.status) return false
        if (fromWarehouse != other.fromWarehouse) return false
        if (toWarehouse != other.toWarehouse) return false
        if (validated != other.validated) return false
        // The private locked flag is still compared, so two journals that differ only in lock
        // state are unequal.
        if (locked != other.locked) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the factor 31, and a null field adds 0. The hash therefore
        // uses the same fields as equals and stays consistent with it.
        var result = id?.hashCode() ?: 0
        result = 31 * result + description.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + lineCount
        result = 31 * result + type.hashCode()
        result = 31 * result + (lines?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + warehouses.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (fromWarehouse?.hashCode() ?: 0)
        result = 31 * result + (toWarehouse?.hashCode() ?: 0)
        result = 31 * result + validated.hashCode()
        result = 31 * result + locked.hashCode()
        return result
    }
}
