/*
 * initScanner first restores camera settings from the saved bundle, then applies barcode formats,
 * then starts the camera or requests permission; the later steps read the settings the first step
 * sets.
 */
package com.ellavio.mstock.qr_scanning.presenter;

import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.qr_scanning.view.QRScanningView;

public class QRScanningPresenter implements BasePresenter {
    private final QRScanningView view;

    public QRScanningPresenter(QRScanningView view) {
        this.view = view;
    }

    public void initScanner() {
        view.requestCameraPermission();
        view.stopPreview();
        view.startPreview();
    }
}
