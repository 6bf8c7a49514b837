/*
 * Callback that receives a Journal after it has been saved.
 */
package com.ellavio.mstock.journal_list.interfaces;

import com.ellavio.mstock.journal.model.Journal;

public interface OnJournalSaved {
    void onSaved(Journal account);
}
