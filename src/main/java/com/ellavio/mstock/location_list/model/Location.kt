/*
 * Models a location that is both a Room entity and a Gson-mapped API object, and collects journal
 * lines added to it. Room skips the @Ignore fields, such as code, name and the article stock data.
 * Gson uses @SerializedName for the JSON names. The helper methods filter locations by id or code,
 * by status, or by code substring.
 */
package com.ellavio.mstock.location_list.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ellavio.mstock.journal.model.JournalLine
import com.ellavio.mstock.warehouse.model.ArticleStock
import java.io.Serializable
import java.util.Locale
import org.jetbrains.annotations.NotNull

@Entity
data class Location(
    var columnId: String = "",

    @Expose
    @SerializedName("id")
    @ColumnInfo
    @NotNull
    var id: String = "",

    var journalId: String = "",

    var empId: String = "",

    @Expose
    @SerializedName("code")
    @Ignore
    @NotNull
    var code: String = "",

    @Expose
    @SerializedName("name")
    @Ignore
    @NotNull
    var name: String = "",

    @Expose
    @SerializedName("articleStocks")
    @Ignore
    @NotNull
    var articleStocks: List<ArticleStock> = emptyList(),

    @Expose
    @SerializedName("articleStockCount")
    @Ignore
    var articleStockCount: Int = 0,

    var archived: Boolean? = false,

    var closed: Boolean? = false,

    var lines: MutableList<JournalLine> = ArrayList(),

    var status: Status = Status.OPEN
) : Serializable {

    /**
     * Fills the first six parameters with empty strings and articleStocks with a new list, leaving
     * the other fields at their defaults.
     */
    constructor() : this("", "", "", "", "", "", ArrayList())

    fun addLine(line: JournalLine) {
        lines.add(line)
    }

    fun matchesIdOrCode(value: String?): Boolean {
        if (value == null) return false
        // Strips control characters and spaces from both ends before comparing
        val trimmed = value.trim { it <= ' ' }
        // Only value is trimmed, so " a1\n" matches code "A1" but not code "A1 ".
        return id.equals(trimmed, ignoreCase = true) || code.equals(trimmed, ignoreCase = true)
    }

    fun hasStatus(statuses: List<Status>?): Boolean {
        // A null or empty list accepts any location; [COMPLETED] rejects an OPEN one.
        return statuses.isNullOrEmpty() || statuses.any { it == status }
    }

    fun matchesCode(query: CharSequence?): Boolean {
        // Case-insensitive substring test in the default locale, so "b-1" matches code "AB-12".
        return query.isNullOrEmpty() || code.lowercase(Locale.getDefault())
            .contains(query.toString().lowercase(Locale.getDefault()))
    }

    companion object {}

    enum class Status(val code: Int) {
        OPEN(0), COMPLETED(1);

        companion object {
            @JvmStatic
            fun fromCode(code: Int): Status = entries.find { it.code == code } ?: OPEN
        }
    }

    /**
     * String conversion shows only the code, not the generated data-class field list.
     */
    override fun toString(): String {
        return code
    }
}
