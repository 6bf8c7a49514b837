/*
 * A BaseFragment for scanning screens. It lets a listener receive scans from the host activity and
 * gives sound and vibration feedback for each outcome, based on the injected Config. It then logs
 * a success or failure analytics event. The host activity must be a BaseScannerActivity, because
 * registerScanListener and hideScanner cast to it.
 */
package com.ellavio.mstock.base.fragment;

import com.ellavio.mstock.base.activity.BaseScannerActivity;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.di.utils.sound.SoundUtils;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;

import javax.inject.Inject;

public abstract class BaseScannerFragment extends BaseFragment {

    @Inject
    SoundUtils soundUtils;

    /**
     * Sound and vibration are checked separately: with sound 0 and vibration 1, only the vibration
     * runs.
     */
    public void onScanSuccess(EventName eventName) {
        // A sound plays only when getSound() is non-zero.
        if (config.getSound() != 0) {
            soundUtils.playSuccessSound();
        }
        playDefaultSound();
        analyticsManager.logEventWithValue(eventName, Value.SUCCESS);
    }

    public void registerScanListener(IScanQRListener listener) {
        ((BaseScannerActivity) getActivity()).setScanListener(listener);
    }

    /**
     * Clears the host's scan listener, so later scans no longer reach the listener registered
     * before.
     */
    public void hideScanner() {
        ((BaseScannerActivity) getActivity()).clearScanListener();
    }

    public void playDefaultSound() {
        // Vibrates only when getVibration() is non-zero.
        if (config.getVibration() != 0) {
            soundUtils.vibrate();
        }
    }

    /**
     * Mirrors onScanSuccess with the error sound and a FAILURE value.
     */
    public void onScanFailure(EventName eventName) {
        if (config.getSound() != 0) {
            soundUtils.playErrorSound();
        }
        playDefaultSound();
        analyticsManager.logEventWithValue(eventName, Value.FAILURE);
    }
}
