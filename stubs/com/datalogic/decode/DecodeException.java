package com.datalogic.decode;

/** Stand-in for the Datalogic SDK's DecodeException: a failed call to the scanner. */
public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
