package com.ellavio.mstock.journal.interfaces;

import com.ellavio.mstock.journal.model.Journal;

import java.util.List;

/**
 * Receives the stages of a journal load: a start, then either an error message or the loaded list.
 */
public interface JournalLoadCallback {

    void onStart();

    void onError(String message);

    void onLoaded(List<Journal> journals);
}
