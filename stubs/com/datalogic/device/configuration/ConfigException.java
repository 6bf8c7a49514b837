package com.datalogic.device.configuration;

/** Stand-in for the Datalogic SDK's ConfigException: device settings that could not be stored. */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
