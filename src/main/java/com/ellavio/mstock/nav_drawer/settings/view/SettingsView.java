/*
 * Screen operations the settings presenter drives: lock, notification, sound and vibration
 * switches, opening detail pages, the reset prompt, and checking or requesting permission.
 */
package com.ellavio.mstock.nav_drawer.settings.view;

public interface SettingsView {

    void setLockEnabled(boolean enabled);

    void setNotificationsEnabled(boolean enabled);

    void openProfile();

    void openAbout();

    void openFeedback();

    void openHelp();

    void openTerms();

    void requestPermission();

    void setSoundEnabled(boolean enabled);

    void setVibrationEnabled(boolean enabled);

    void showResetConfirmation();

    boolean isPermissionGranted();
}
