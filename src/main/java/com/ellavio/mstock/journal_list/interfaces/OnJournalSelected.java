/*
 * Callback that hands the Journal a user picked to its listener.
 */
package com.ellavio.mstock.journal_list.interfaces;

import com.ellavio.mstock.journal.model.Journal;

public interface OnJournalSelected {
    void onSelected(Journal journal);
}
