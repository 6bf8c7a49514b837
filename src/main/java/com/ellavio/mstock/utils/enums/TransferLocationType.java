package com.ellavio.mstock.utils.enums;

/**
 * The two tabs of a transfer: the stock coming in and the stock going out.
 */
public enum TransferLocationType {
    STOCKIN,
    STOCKOUT
}
