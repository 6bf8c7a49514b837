/*
 * Turns settings-screen events into calls on the SettingsView it receives at construction, and
 * keeps no state beyond that view. Most handlers forward straight to one view method. Only the
 * lock toggle chooses between outcomes, based on the view's permission answer.
 */
package com.ellavio.mstock.nav_drawer.settings.presenter;

import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.nav_drawer.settings.view.SettingsView;

public class SettingsPresenter implements BasePresenter {

    SettingsView view;

    public SettingsPresenter(SettingsView view) {
        this.view = view;
    }

    public void onLockClicked() {
        view.setLockEnabled(true);
    }

    /**
     * Turning the lock on checks permission first. Without permission, requestPermission is called
     * and the lock is left unchanged; with it, the lock is enabled. Turning it off always disables
     * the lock.
     */
    public void onLockToggled(boolean checked) {
        if (checked) {
            if (!view.isPermissionGranted()) {
                view.requestPermission();
            } else {
                view.setLockEnabled(true);
            }
        } else {
            view.setLockEnabled(false);
        }
    }

    public void updateNotifications(boolean checked) {
        view.setNotificationsEnabled(checked);
    }

    public void onProfileClicked() {
        view.openProfile();
    }

    public void onAboutClicked() {
        view.openAbout();
    }

    public void onFeedbackClicked() {
        view.openFeedback();
    }

    public void onHelpClicked() {
        view.openHelp();
    }

    public void onTermsClicked() {
        view.openTerms();
    }

    public void onSoundToggled(boolean checked) {
        view.setSoundEnabled(checked);
    }

    public void onVibrationToggled(boolean checked) {
        view.setVibrationEnabled(checked);
    }

    public void onResetClicked() {
        view.showResetConfirmation();
    }
}
