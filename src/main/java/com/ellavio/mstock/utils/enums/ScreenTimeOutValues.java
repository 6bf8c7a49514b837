package com.ellavio.mstock.utils.enums;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

/**
 * The dim display choices. Config stores a choice by its value (its position in values(), the
 * column dimDisplayDurationIndex); fromValue turns a stored value into the idle seconds before the
 * screen dims. NEVER has value 0 and 0 seconds, so it reads the same either way and never dims.
 */
public enum ScreenTimeOutValues {
    NEVER(0, 0),
    SECONDS_15(1, 15),
    SECONDS_30(2, 30),
    MINUTE_1(3, 60),
    MINUTES_2(4, 120),
    MINUTES_5(5, 300),
    MINUTES_10(6, 600);

    private static Context appContext;
    private final int value;
    private final int timeout;

    ScreenTimeOutValues(int value, int timeout) {
        this.value = value;
        this.timeout = timeout;
    }

    /**
     * The texts follow the locale of this context, so call it again after the language changes.
     */
    public static void init(Context context) {
        appContext = context;
    }

    /**
     * Throws IllegalArgumentException for a value no choice has.
     */
    public static int fromValue(int value) {
        return of(value).getTimeout();
    }

    public static String toDisplayText(int value) {
        return of(value).toString();
    }

    private static ScreenTimeOutValues of(int value) {
        for (ScreenTimeOutValues option : values()) {
            if (option.value == value) {
                return option;
            }
        }
        throw new IllegalArgumentException("No screen timeout with value " + value);
    }

    public int getValue() {
        return value;
    }

    /**
     * Idle seconds before dimming; 0 for NEVER.
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * The number shown: seconds below a minute, minutes from one minute on.
     */
    public int getDisplayValue() {
        return timeout < 60 ? timeout : timeout / 60;
    }

    /**
     * For example "30 seconds" or "2 minutes" in the context's language; NEVER shows "∞".
     */
    @Override
    public String toString() {
        if (this == NEVER) {
            return "\u221E";
        }
        MeasureFormat format = MeasureFormat.getInstance(
                appContext.getResources().getConfiguration().getLocales().get(0), MeasureFormat.FormatWidth.WIDE);
        return format.format(new Measure(getDisplayValue(), timeout < 60 ? MeasureUnit.SECOND : MeasureUnit.MINUTE));
    }
}
