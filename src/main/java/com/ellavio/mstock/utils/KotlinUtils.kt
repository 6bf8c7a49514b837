/*
 * Holds stateless helpers for the stock screens: Kotlin extensions that bind editor and click
 * actions, move keyboard focus and dim buttons, plus pure lookups over journals, journal lines,
 * locations and mutation reasons. Each keyboard helper fetches InputMethodManager from its own
 * context. setOnDoneAction calls hideKeyboard before its listener, so focus is already cleared
 * when the listener runs.
 */
package com.ellavio.mstock.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ellavio.mstock.custom_views.CustomButton
import com.ellavio.mstock.journal.model.Journal
import com.ellavio.mstock.journal.model.JournalLine
import com.ellavio.mstock.location_list.model.Location
import com.ellavio.mstock.mutation_reasons.model.Reason

object KotlinUtils {

    // region EditText
    fun EditText.setOnDoneAction(
        imeAction: Int = EditorInfo.IME_ACTION_DONE,
        listener: () -> Unit
    ) {
        // Only the chosen IME action is consumed; returning false for any other action lets the
        // widget apply its default handling.
        setOnEditorActionListener { v, actionId, event ->
            if (actionId == imeAction) {
                hideKeyboard()
                listener()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }
    // endregion EditText

    // region View
    fun View.setSafeClickListener(action: (View) -> Unit) {
        setOnClickListener {
            // Clicks are blocked before the action runs and re-enabled 700 ms later through the
            // view's handler, so a double tap inside that window fires the action once.
            isClickable = false
            action(it)
            postDelayed({ isClickable = true }, 700)
        }
    }

    fun View.focusAndShowKeyboard() {
        requestFocus()
        val inputMethodManager =
            ContextCompat.getSystemService(context, InputMethodManager::class.java) as InputMethodManager
        // The request is posted so it runs after the focus request above has been processed, since
        // showing input for a view that does not yet hold focus can be ignored.
        post {
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun Fragment.hideFragmentKeyboard() {
        // Acts on whichever view in the activity window holds focus; if none does, nothing is
        // hidden or cleared.
        val currentFocus = requireActivity().window?.currentFocus
        currentFocus?.let {
            (ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
            it.clearFocus()
        }
    }

    fun View.hideKeyboard() {
        (ContextCompat.getSystemService(context, InputMethodManager::class.java) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
        clearFocus()
    }
    // endregion View

    // region Button
    fun CustomButton.setButtonEnabled(chekBoxChecked: Boolean) {
        // Disabled buttons are drawn at half opacity, so the state is visible as well as enforced.
        if (chekBoxChecked) {
            isEnabled = true
            alpha = 1f
        } else {
            isEnabled = false
            alpha = 0.5f
        }
    }
    // endregion Button

    // region Journal
    fun journalHasLocation(location: Location, journal: Journal): Boolean {
        // Matches by location id only, searching every warehouse of the journal, so a hit in any
        // warehouse returns true.
        return journal.warehouses.any { warehouse ->
            warehouse.locations.any { it.id == location.id }
        }
    }

    fun hasSameItemCode(journalLine: JournalLine, journalLines: List<JournalLine>): Boolean {
        return journalLines.any {
            it.itemCode == journalLine.itemCode
        }
    }

    /**
     * Both the item code and the warehouse location id must be equal, so the same item at another
     * location returns false.
     */
    fun hasSameItemAndLocation(journalLine: JournalLine, journalLines: List<JournalLine>): Boolean {
        return journalLines.any {
            it.itemCode == journalLine.itemCode && it.warehouseLocationId == journalLine.warehouseLocationId
        }
    }
    // endregion Journal

    // region Any
    fun String.isDecimal(): Boolean {
        // Accepts digits with an optional dot-and-digits part: "12" and "3.50" pass, while "",
        // ".5", "1." and "-1" fail.
        return this.matches(Regex("\\d+(?:\\.\\d+)?"))
    }

    /**
     * A whole two-factor code: six digits, as pasted or offered by the keyboard.
     */
    fun isOtpCode(text: String): Boolean {
        // matches requires the whole text to fit, so "1234567" or "123456 " with a trailing space
        // fails.
        return text.matches(Regex("\\d{6}"))
    }

    fun filterByName(locations: List<Location>, filter: String): List<Location> {
        // Case-insensitive substring match; an empty filter keeps every location.
        return locations.filter { it.name.contains(filter, true) }
    }

    fun filterWithStock(locations: List<Location>): List<Location> {
        // Only positive stock counts pass; zero or negative counts are dropped.
        return locations.filter { it.articleStockCount > 0 }
    }

    fun findReason(mutationReasons: List<Reason>, reasonId: String): Reason? {
        // Returns null when no reason has that id; with duplicate ids the first in list order
        // wins.
        return mutationReasons.firstOrNull { it.id == reasonId }
    }

    fun indexOfItemCode(line: JournalLine, journalLines: List<JournalLine>): Int {
        // Returns -1 when no line shares the item code, else the position of the first match.
        return journalLines.indexOfFirst { it.itemCode == line.itemCode }
    }

    fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)
    // endregion Any

}
