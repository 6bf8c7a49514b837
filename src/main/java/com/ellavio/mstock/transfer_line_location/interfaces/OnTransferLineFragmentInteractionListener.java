/*
 * Callback contract a host implements to receive a chosen Journal, either to select it or to edit
 * it.
 */
package com.ellavio.mstock.transfer_line_location.interfaces;

import com.ellavio.mstock.journal.model.Journal;

public interface OnTransferLineFragmentInteractionListener
{
    void onJournalSelect(Journal journal);
    void onJournalEdit(Journal journal);
}
