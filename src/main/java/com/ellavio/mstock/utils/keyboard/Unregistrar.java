package com.ellavio.mstock.utils.keyboard;

/**
 * Stops the listener that KeyboardVisibilityEvent registered.
 */
public interface Unregistrar {
    void unregister();
}
