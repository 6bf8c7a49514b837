package com.ellavio.mstock.utils.enums;

/**
 * How a location was chosen: tapped in a list or read from a scanned code.
 */
public enum LocationSelectionType {
    SELECTION_TYPE_CLICK,
    SELECTION_TYPE_QR_SCAN
}
