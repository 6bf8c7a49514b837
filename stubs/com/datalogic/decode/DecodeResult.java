package com.datalogic.decode;

/** Stand-in for the Datalogic SDK's DecodeResult: one good read of the scanner. */
public interface DecodeResult {
    String getText();
}
