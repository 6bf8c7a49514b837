package com.ellavio.mstock.utils.interfaces;

/**
 * Implemented by the activities that host BaseFragments.
 */
public interface IActionbarHelper {
    /**
     * Shows the action bar; every fragment calls this when its view is created.
     */
    void init();

    /**
     * Hides the action bar, for full-screen pages and while a list scrolls down.
     */
    void refresh();
}
