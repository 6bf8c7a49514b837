/*
 * Turns text from a scanner or the location input into a location lookup and drives the screen's
 * feedback. Scans arrive in onScanReceived, which hands the raw text to the view. handleScan then
 * trims the text, asks the view for a matching location, clears the input, and either shows the
 * details with a success event or shows a not-found message with a failure event. bindScanner
 * attaches this presenter as the scan listener, and initView detaches scan listeners and hides the
 * scanner.
 */
package com.ellavio.mstock.select_location.presenter;

import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.select_location.view.SelectLocationView;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;

public class SelectLocationPresenter implements BasePresenter, IScanQRListener {
    private SelectLocationView view;

    public SelectLocationPresenter(SelectLocationView view) {
        this.view = view;
    }

    private void showLocation(Location location) {
        view.showLocationDetails(location);
    }

    @Override
    public void onScanReceived(String result) {
        view.onScanned(result);
    }

    public void handleScan(String text) {
        // While scanning is switched off in Config, input is dropped without any failure event.
        if (!Config.scanningEnabled) return;
        // Whitespace-only text such as "  " counts as empty and is reported as a failure before
        // any lookup is made.
        if (text == null || text.isEmpty() || text.trim().isEmpty()) {
            view.onScanFailure(EventName.SCAN_STOCK_IN_LOCATION);
            return;
        }
        text = text.trim();
        Location location = view.findLocation(text);
        view.clearInput();
        if (location != null) {
            showLocation(location);

            view.onScanSuccess(EventName.SCAN_STOCK_IN_LOCATION);
        } else {
            view.showNotFound();

            view.onScanFailure(EventName.SCAN_STOCK_IN_LOCATION);
            view.resetInput();
        }
    }

    public void onDestroy() {

    }

    public void onPause() {
        view.hideKeyboard();
    }

    /**
     * The same presenter goes to the input field and to the host scanner, so typed entries and
     * hardware scans both arrive in onScanReceived.
     */
    public void bindScanner() {
        view.setScanListener(this);
        view.registerScanListener(this);
    }

    public void initView() {
        view.removeScanListeners();
        view.hideScanner();
    }

}
