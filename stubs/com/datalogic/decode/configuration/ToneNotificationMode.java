package com.datalogic.decode.configuration;

/** Stand-in for the Datalogic SDK's ToneNotificationMode: the tone played on a good read. */
public enum ToneNotificationMode {
    NONE
}
