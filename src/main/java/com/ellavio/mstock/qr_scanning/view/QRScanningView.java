/*
 * Declares the camera actions a QR scanning screen must provide.
 */
package com.ellavio.mstock.qr_scanning.view;

public interface QRScanningView {
    void requestCameraPermission();

    void startPreview();

    void stopPreview();
}
