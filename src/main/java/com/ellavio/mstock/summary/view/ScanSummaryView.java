/*
 * Contract the scan summary presenter drives: it supplies the current location and journal, and
 * takes names, titles, journal lines, the completed or pending state, scan feedback and loading
 * signals to display.
 */
package com.ellavio.mstock.summary.view;

import com.ellavio.mstock.base.view.BaseScannerView;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.location_list.model.Location;

import java.util.List;

public interface ScanSummaryView extends BaseScannerView {
    /**
     * May return null; the presenter then shows the missing-location state and ignores scans.
     */
    Location getLocation();

    Journal getJournal();

    void setWarehouseName(String title);

    void showInventoryTitle(String title);

    void hideInventoryTitle();

    void onLinesLoaded();

    void showCompletedState();

    void showPendingState();

    /**
     * Receives the list the DAO returns for this location, journal and session employee.
     */
    void setJournalLines(List lines);

    void setLocationName(String name);

    void showJournalLine(JournalLine line);

    void showMissingLocation();

    void markLocationScanned();

    void reloadSummary();

    void showLoading();

    void onScanReceived();

    void displayMessage(String message);

    void onPaused();
}
