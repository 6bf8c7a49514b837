package com.ellavio.mstock.utils.interfaces;

/**
 * Receives a scanned or typed code: from the hardware scanner or from Enter in a scan field.
 */
public interface IScanQRListener {
    void onScanReceived(String code);
}
