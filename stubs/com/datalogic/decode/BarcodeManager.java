package com.datalogic.decode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Datalogic SDK's BarcodeManager, the app's link to the device's built-in scanner
 * (no such hardware here). Each manager keeps its read listeners; {@link #scan(String)} is the
 * scanner's good read: it hands the scanned text to the listeners of every open manager.
 */
public class BarcodeManager {
    private static final CopyOnWriteArrayList<BarcodeManager> OPEN = new CopyOnWriteArrayList<>();
    private final List<ReadListener> listeners = new CopyOnWriteArrayList<>();

    public void addReadListener(ReadListener listener) throws DecodeException {
        if (listener == null) {
            throw new DecodeException("No read listener given");
        }
        listeners.add(listener);
        OPEN.addIfAbsent(this);
    }

    public void removeReadListener(ReadListener listener) throws DecodeException {
        if (!listeners.remove(listener)) {
            throw new DecodeException("Read listener not registered");
        }
        if (listeners.isEmpty()) {
            OPEN.remove(this);
        }
    }

    /** What the scanner does on a good read of a barcode that holds {@code text}. */
    public static void scan(String text) {
        DecodeResult result = () -> text;
        for (BarcodeManager manager : OPEN) {
            for (ReadListener listener : manager.listeners) {
                listener.onRead(result);
            }
        }
    }
}
