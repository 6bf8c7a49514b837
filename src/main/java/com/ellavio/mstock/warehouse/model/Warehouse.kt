/*
 * Describes a warehouse as both a Room table row and a Gson-mapped object with its locations
 * attached in memory. Because locations carries @Ignore, Room does not store it, so after a
 * database load it stays empty until addLocation fills it. The no-argument constructor gives Room
 * blank values to start from.
 */
package com.ellavio.mstock.warehouse.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ellavio.mstock.location_list.model.Location
import java.io.Serializable

@Entity
data class Warehouse(
    @PrimaryKey
    var columnId: String,
    @SerializedName("id")
    @Expose
    @ColumnInfo
    var id: String,
    @SerializedName("code")
    @Expose
    @ColumnInfo
    var code: String,
    @SerializedName("name")
    @Expose
    @ColumnInfo
    var name: String,
    var empId: String,
    var journalId: String,
    @SerializedName("locations")
    @Ignore
    @Expose
    var locations: MutableList<Location>,
) : Serializable {

    /**
     * Empty constructor for Room.
     */
    constructor() : this("", "", "", "", "", "", mutableListOf())

    fun addLocation(location: Location) {
        locations.add(location)
    }

    /**
     * Any string conversion of a warehouse shows only its code.
     */
    override fun toString(): String = code
}
