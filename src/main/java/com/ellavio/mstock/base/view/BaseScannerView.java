/*
 * Declares what a view hosting a scanner must offer: attaching or clearing scan listeners,
 * reacting to scan success or failure with an analytics event name, and hiding the scanner.
 */
package com.ellavio.mstock.base.view;

import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;

public interface BaseScannerView {
    void setScanListener(IScanQRListener listener);

    void registerScanListener(IScanQRListener listener);

    void removeScanListeners();

    void onScanFailure(EventName eventName);

    void onScanSuccess(EventName eventName);

    void hideScanner();
}
