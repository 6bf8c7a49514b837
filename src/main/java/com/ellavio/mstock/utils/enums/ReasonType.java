package com.ellavio.mstock.utils.enums;

/**
 * The reason types FindReasons filters on, sent as their value.
 */
public enum ReasonType {
    ITEM_JOURNAL(0);

    private final int value;

    ReasonType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
