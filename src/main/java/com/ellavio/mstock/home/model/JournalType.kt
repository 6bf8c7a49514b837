/*
 * One card's data: resource ids for background and icon, and the type reported on tap.
 */
package com.ellavio.mstock.home.model

import com.ellavio.mstock.journal.model.Journal

data class JournalType(
    val background: Int,
    val icon: Int,
    val typeText: String,
    val type: Journal.Type,
    val count: Int
)
