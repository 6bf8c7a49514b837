/*
 * Plain holder of scanner settings in public mutable fields. createDefault returns a new instance
 * with these defaults: beep on, every other flag off, tone mode NONE and an empty prefix, suffix
 * and terminator.
 */
package com.ellavio.mstock.utils;

import com.datalogic.decode.configuration.ToneNotificationMode;

public class ScannerConfig {
    public boolean autoEnter = false;
    public boolean continuousScan = false;
    public boolean ledEnabled = false;
    public boolean beepEnabled = true;
    public boolean vibrateEnabled = false;
    public ToneNotificationMode toneMode = ToneNotificationMode.NONE;
    public String prefix = "";
    public String suffix = "";
    public String terminator = "";

    public static ScannerConfig createDefault(){
        return new ScannerConfig();
    }
}
