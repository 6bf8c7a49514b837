/*
 * Presenter that drives a scan summary screen through the ScanSummaryView it is given, reading the
 * current location and journal from that view and the journal lines from the DAO. updateView fills
 * the screen: the missing-location state, warehouse and location names, the inventory title, the
 * lines, then the completed or pending state. onScanned takes a scan only when scanning is enabled
 * and the view holds a location that is not completed. A trimmed code matching that location marks
 * it scanned and reloads the summary, and any other code reports a failure. bindListeners attaches
 * this presenter as the scan listener, and resetViews removes scan listeners and hides the
 * scanner.
 */
package com.ellavio.mstock.summary.presenter;

import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.room.dao.JournalLineDao;
import com.ellavio.mstock.engines.networkengines.SessionManager;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.summary.view.ScanSummaryView;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;

import java.util.List;

public class ScanSummaryPresenter implements BasePresenter, IScanQRListener {
    private final ScanSummaryView view;
    private final JournalLineDao journalLineDao;

    public ScanSummaryPresenter(ScanSummaryView view, JournalLineDao journalLineDao) {
        this.view = view;
        this.journalLineDao = journalLineDao;
    }

    /**
     * Filters lines by the location, the journal and the current session user. Needs a
     * non-null location and a logged-in user.
     */
    private List getJournalLines() {
        return journalLineDao.getJournalLinesByWarehouse(view.getLocation().getId(), view.getJournal().getId(), SessionManager.getInstance().getEmployee().getId());
    }

    @Override
    public void onScanReceived(String message) {
        // The text goes straight to the view without any parsing or matching.
        view.displayMessage(message);
    }

    public void onScanned(String scanCode) {
        if (Config.scanningEnabled) {
            // Scans are ignored while there is no location or once the location is completed.
            if (view.getLocation() == null || view.getLocation().getStatus() == Location.Status.COMPLETED)
                return;

            // Null, empty and whitespace-only codes all fall through to the failure report below;
            // e.g. "  " has length 2 but trims to length 0.
            if (scanCode != null && scanCode.length() > 0 && scanCode.trim().length() > 0) {
                scanCode = scanCode.trim();

                // The view is told a scan arrived before matching, so it hears about failed scans
                // as well as successful ones.
                view.onScanReceived();
                // Matching uses the trimmed code, so " A12 " is compared as "A12".
                if (view.getLocation().matchesIdOrCode(scanCode)) {
                    if (view.getLocation().getStatus() != Location.Status.COMPLETED) {
                        view.onScanSuccess(EventName.SCAN_SUMMARY);
                        onLocationScanned();
                    }
                    // A matching code returns here in every case, so a match never reaches the
                    // failure report.
                    return;
                }

            }

            // Reached for blank codes and for codes that do not match the current location.
            view.onScanFailure(EventName.SCAN_SUMMARY);
        }
    }

    public void showLine(JournalLine line) {
        view.showJournalLine(line);
    }

    public void refresh() {
        // Only tears down scanning through resetViews; lines are loaded by updateView.
        resetViews();
    }

    public void onPause() {
        view.onPaused();
    }

    public void updateView() {
        Location location = view.getLocation();

        if (location == null) {
            view.showMissingLocation();
            return;
        }

        // Without a location id the warehouse name is left as it was.
        if (location.getId() != null)
            view.setWarehouseName(view.getJournal().findWarehouseByLocationId(location.getId()).getName());

        view.setLocationName(location.getName());

        // Only inventory journals show their description as a title; every other type hides it.
        if (view.getJournal().getType() == Journal.Type.INVENTORY)
            view.showInventoryTitle(view.getJournal().getDescription());
        else
            view.hideInventoryTitle();

        // Lines are handed over before onLinesLoaded is signalled.
        view.setJournalLines(getJournalLines());
        view.onLinesLoaded();

        if (location.getStatus() == Location.Status.COMPLETED)
            view.showCompletedState();
        else
            view.showPendingState();
    }

    public void bindListeners() {
        // Sets this presenter as the view's scan listener and also registers it; resetViews later
        // calls removeScanListeners.
        view.setScanListener(this);
        view.registerScanListener(this);
    }

    public void resetViews() {
        view.removeScanListeners();
        view.hideScanner();

    }

    public void onLoadingStarted() {
        view.showLoading();
    }

    public void onLocationScanned() {
        // Marks the location as scanned first and only then asks the view to reload the summary.
        view.markLocationScanned();
        view.reloadSummary();
    }
}
