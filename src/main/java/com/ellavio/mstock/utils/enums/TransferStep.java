package com.ellavio.mstock.utils.enums;

/**
 * The steps of a transfer in the order StaticStepperView shows them.
 */
public enum TransferStep {
    PENDING_SCAN,
    READY_TO_TRANSFER,
    TRANSFERRING;

    /**
     * 0 for the first step, 1 for the second, 2 for the third.
     */
    public int getStepIndex() {
        return ordinal();
    }
}
