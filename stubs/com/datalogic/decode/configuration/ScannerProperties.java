package com.datalogic.decode.configuration;

import com.datalogic.decode.BarcodeManager;
import com.datalogic.device.configuration.ConfigException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Datalogic SDK's ScannerProperties: the scanner's settings. edit() reads the
 * device's stored settings into a copy, set() changes the copy, store() writes it back to the device.
 * The device's settings live as long as the process, with a factory keyboard wedge and good-read beep.
 */
public final class ScannerProperties {
    private static final Map<String, Object> DEVICE = new HashMap<>();

    static {
        DEVICE.put("keyboardWedge", true);
        DEVICE.put("webWedge", false);
        DEVICE.put("intentWedge", false);
        DEVICE.put("goodReadEnable", true);
        DEVICE.put("goodReadVibrateEnable", false);
        DEVICE.put("goodReadAudioMode", ToneNotificationMode.NONE);
        DEVICE.put("labelPrefix", "");
        DEVICE.put("labelSuffix", "");
        DEVICE.put("gsSubstitution", "");
    }

    private final Map<String, Object> values;
    public final Wedge keyboardWedge = new Wedge("keyboardWedge");
    public final Wedge webWedge = new Wedge("webWedge");
    public final Wedge intentWedge = new Wedge("intentWedge");
    public final GoodRead goodread = new GoodRead();
    public final DecodeNotification dnotification = new DecodeNotification();
    public final Formatting format = new Formatting();

    private ScannerProperties() {
        synchronized (DEVICE) {
            values = new HashMap<>(DEVICE);
        }
    }

    /** The device's current settings, read through the manager's connection; null without one. */
    public static ScannerProperties edit(BarcodeManager manager) {
        return manager == null ? null : new ScannerProperties();
    }

    /** Writes these settings to the device, where they last as long as the process, whatever {@code save} says. */
    public void store(BarcodeManager manager, boolean save) throws ConfigException {
        if (manager == null) {
            throw new ConfigException("No scanner connection");
        }
        synchronized (DEVICE) {
            DEVICE.putAll(values);
        }
    }

    public final class Property<T> {
        private final String key;

        Property(String key) {
            this.key = key;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) values.get(key);
        }

        public void set(T value) {
            values.put(key, value);
        }
    }

    public final class Wedge {
        public final Property<Boolean> enable;

        Wedge(String name) {
            enable = new Property<>(name);
        }
    }

    public final class GoodRead {
        public final Property<Boolean> goodReadEnable = new Property<>("goodReadEnable");
        public final Property<Boolean> goodReadVibrateEnable = new Property<>("goodReadVibrateEnable");
    }

    public final class DecodeNotification {
        public final Property<ToneNotificationMode> goodReadAudioMode = new Property<>("goodReadAudioMode");
    }

    public final class Formatting {
        public final Property<String> labelPrefix = new Property<>("labelPrefix");
        public final Property<String> labelSuffix = new Property<>("labelSuffix");
        public final Property<String> gsSubstitution = new Property<>("gsSubstitution");
    }
}
