package com.ellavio.mstock.journal.interfaces;

import com.ellavio.mstock.journal.model.Journal;

import java.util.List;

/**
 * Receives the outcome of a journal load: no connection, an error message or the loaded list.
 */
public interface JournalLoadCallback {

    void onNoConnection();

    void onError(String message);

    void onLoaded(List<Journal> journals);
}
