/*
 * Turns screen events on the location list into calls on the LocationListView it is given, and
 * keeps no state besides that view. A tap arrives through the selection listener set in bindViews
 * and a scan arrives through handleScannedCode. Both end in openLocation, which sends completed
 * locations and all others to different view calls. Loading reads the warehouses from the view's
 * journal on a new thread and hands them back to the view. Text delivered through IScanQRListener
 * is only echoed as a toast.
 */
package com.ellavio.mstock.location_list.presenter;

import android.text.Editable;
import android.text.TextWatcher;

import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.location_list.view.LocationListView;
import com.ellavio.mstock.utils.enums.LocationSelectionType;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;

public class LocationListPresenter implements BasePresenter, IScanQRListener {

    private final LocationListView view;

    public LocationListPresenter(LocationListView view) {
        this.view = view;
    }

    /**
     * Passes this presenter to both setScanListener and registerScanListener; the view decides how
     * scans are then delivered.
     */
    public void registerListeners() {
        view.setScanListener(this);
        view.registerScanListener(this);
    }

    /**
     * Hides the scanner first, then detaches the scan listeners.
     */
    public void showContent() {
        view.hideScanner();
        view.removeScanListeners();
    }

    public void updateStatusFilter(boolean isChecked, Location.Status status) {
        view.applyStatusFilter(isChecked, status);
    }

    public void filterLocations() {
        view.filterList(view.getSearchText());
    }

    /**
     * Counts are read from the journal on every call, and only open locations decide the branch.
     * For example, 0 open and 3 completed on a non-transfer journal shows the empty state, a
     * TRANSFER journal with 0 open goes straight to creating a location, and 2 open with 3
     * completed shows counts 2 and 3.
     */
    public void updateEmptyState() {
        int noOfOpenLocations = view.getJournal().countLocationsWithStatus(Location.Status.OPEN);
        int noOfCompletedLocations = view.getJournal().countLocationsWithStatus(Location.Status.COMPLETED);
        Journal.Type journalType = view.getJournal().getType();
        if (noOfOpenLocations == 0) {
            if (journalType == Journal.Type.TRANSFER)
                view.openCreateLocation();
            else
                view.showEmptyState();

        } else {
            view.showCounts(noOfOpenLocations, noOfCompletedLocations);
        }
    }

    @Override
    public void onScanReceived(String text) {
        view.showToast(text);
    }

    /**
     * Shows progress, then offers a snackbar; refreshList runs only from the lambda handed over as
     * the snackbar's action handler.
     */
    public void retryLoad() {
        view.showProgress();
        view.showSnackbar(() -> {
            refreshList();
        });
    }

    public void showMessage(String message) {
        view.showError(message);
    }

    public void showProgress() {
        view.showProgressBar();
    }

    public void hideKeyboard() {
        view.hideKeyboard();
    }

    public void navigateBack() {
        view.navigateBack();
    }

    /**
     * Does nothing unless Config.scanningEnabled is set. Blank or whitespace-only codes skip the
     * lookup and go straight to failure reporting. A trimmed code that matches opens the location
     * and logs a success. A code with no match shows the location-not-found message, then falls
     * through to the failure logging and the general not-found message.
     */
    public void handleScannedCode(String code) {
        if (!Config.scanningEnabled)
            return;
        // The length test lets an empty string fail fast, while whitespace-only input such as "  "
        // passes it but fails the trimmed test, so both reach the failure calls below without a
        // lookup.
        if (code != null && code.length() > 0 && code.trim().length() > 0) {
            String scannedCode = code.trim();
            Location location = view.findLocation(scannedCode);
            // The scan input is cleared whether or not a location matched.
            view.clearScanInput();
            if (location != null) {
                openLocation(location, LocationSelectionType.SELECTION_TYPE_QR_SCAN);
                // Returning here keeps a matched scan from also reporting failure.
                view.onScanSuccess(EventName.SCAN_LOCATION);
                return;
            } else
                view.showLocationNotFound();
        }

        view.onScanFailure(EventName.SCAN_LOCATION);
        view.showNotFound();
    }

    public void clearSearch() {
        view.clearSearch();
    }

    public void onRefresh() {
        refreshList();
    }

    public void showLoadingIndicator() {
        view.showLoadingIndicator();
    }

    public void resetView() {
        view.showProgress();
    }

    public void startLoading() {
        loadInBackground();
    }

    public void showScanner() {
        view.showScanner();
    }

    public void showSearchHint() {
        view.showSearchHint();
    }

    public void dismissDialog() {
        view.dismissDialog();
    }

    public void hideProgressBar() {
        view.hideLoading();
    }

    /**
     * Routes taps to onObjectSelected and refilters the list on every text change through
     * onTextChanged; the other two TextWatcher callbacks do nothing. The view's setupSearchView
     * and bindViews run only after the watcher is added.
     */
    public void bindViews() {
        view.setSelectionListener(this::onObjectSelected);
        view.addSearchWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                view.filterList(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        view.setupSearchView();
        view.bindViews();
    }

    /**
     * Only COMPLETED goes to openCompletedLocation; every other status, OPEN included, goes to
     * openOpenLocation. The selection type is passed through unchanged so the view can tell a tap
     * from a QR scan.
     */
    private void openLocation(Location location, LocationSelectionType selectionType) {
        if (location.getStatus() == Location.Status.COMPLETED) {
            view.openCompletedLocation(location, selectionType);
        } else {
            view.openOpenLocation(location, selectionType);
        }
    }

    private void refreshList() {
        view.refreshList();
    }

    /**
     * Passes the journal's warehouses to showLocations rather than a flat list of locations.
     */
    private void loadLocations() {
        view.showLocations(view.getJournal().getWarehouses());
    }

    /**
     * The selection listener delivers a plain Object, so the cast throws ClassCastException if the
     * list holds anything but Location items.
     */
    private void onObjectSelected(Object location) {
        openLocation((Location) location, LocationSelectionType.SELECTION_TYPE_CLICK);
    }

    /**
     * Hides progress on the calling thread, then runs loadLocations on a new thread, so
     * startLoading returns before loading finishes.
     */
    private void loadInBackground() {
        view.hideProgress();
        new Thread(() -> {
            loadLocations();
        }).start();
    }
}
