/*
 * Callback raised when a journal line is edited or newly added.
 */
package com.ellavio.mstock.scan_articles.interfaces;

import com.ellavio.mstock.journal.model.JournalLine;

public interface OnListModificationListener {
	void onJournalLineModified(JournalLine line, boolean isNew);
}
