/*
 * Contract the main screen implements for MainPresenter: four setup hooks, three display states,
 * and loadJournalSummary, which the view carries out and reports back through the given callback.
 */
package com.ellavio.mstock.main.view;

import com.ellavio.mstock.home.model.JournalSummary;
import com.ellavio.mstock.journal.interfaces.JournalSummaryLoadCallback;

public interface MainView {
    void setupViews();
    void setupDrawer();
    void setupAdapter();
    void setupListeners();
    void showError(String errorMessage);
    void showLoading();
    void loadJournalSummary(JournalSummaryLoadCallback callback);
    void showSummary(JournalSummary summary);
}
