package com.datalogic.decode;

/** Stand-in for the Datalogic SDK's ReadListener: called by BarcodeManager on each good read. */
public interface ReadListener {
    void onRead(DecodeResult result);
}
