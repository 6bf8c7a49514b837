/*
 * Adds Datalogic barcode scanning and Play in-app updates. While the activity is resumed, a
 * BarcodeManager passes each decoded text to the UI thread, which resets the dimming timer and
 * hands it to the single registered IScanQRListener. onPause detaches the manager and drops it, so
 * the next resume builds a new one. On create it checks for an update and starts a flexible flow,
 * or an immediate one when only that is allowed. Each resume shows a restart snackbar for a
 * downloaded update or resumes an update already in progress.
 */
package com.ellavio.mstock.base.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.datalogic.decode.BarcodeManager;
import com.datalogic.decode.DecodeException;
import com.datalogic.decode.DecodeResult;
import com.datalogic.decode.ReadListener;
import com.datalogic.decode.configuration.ScannerProperties;
import com.datalogic.device.configuration.ConfigException;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.ellavio.mstock.utils.ScannerConfig;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;

/**
 * Base activity that connects the barcode scanner and checks for in-app updates.
 */
public abstract class BaseScannerActivity
        extends BaseActivity {
    BarcodeManager barcodeManager;
    IScanQRListener scanListener;
    /**
     * Static, so the scanner's current properties are captured only once per process; later
     * resumes and other scanner activities skip capturing and applying defaults.
     */
    private static ScannerConfig scannerConfig;
    /**
     * Set only on the resume that first captures scannerConfig. It holds the
     * ScannerConfig.createDefault values that applyScannerProperties writes to the device.
     */
    ScannerConfig savedScannerConfig;
    /**
     * Static and replaced on every onCreate, so onRestartClicked and resumed flows use the manager
     * of the most recently created scanner activity.
     */
    private static AppUpdateManager appUpdateManager;
    /**
     * Remembers which manager the install listener was registered on. onDestroy can then
     * unregister it from that same manager even after another activity has replaced
     * appUpdateManager.
     */
    private AppUpdateManager listenerUpdateManager;
    ReadListener readListener;

    /**
     * A finished download shows the restart snackbar; a cancelled one is only logged.
     */
    private InstallStateUpdatedListener installStateListener = installState -> {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar();
        }
        if (installState.installStatus() == InstallStatus.CANCELED) {
            Log.d("Update", "Update dialog was closed by the user");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code that every startUpdateFlowForResult call here uses. A result
        // other than RESULT_OK is only logged and not retried.
        if (requestCode == 1001) {
            if (resultCode != RESULT_OK) {
                Log.e("Update", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        checkForAppUpdate();
    }

    @Override
    protected void onDestroy() {
        if (listenerUpdateManager != null) {
            listenerUpdateManager.unregisterListener(installStateListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the read listener and nulling barcodeManager makes onResume build a fresh
        // manager and attach the listener again. Any exception during removal is printed and the
        // activity carries on.
        if (barcodeManager != null) {
            try {
                if (readListener != null) {
                    barcodeManager.removeReadListener(readListener);
                }
                barcodeManager = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume but only handles a downloaded or in-progress update; new
            // updates are started from onCreate.
            appUpdateManager
                    .getAppUpdateInfo()
                    .addOnSuccessListener(appUpdateInfo -> resumeUpdateFlow(appUpdateInfo));
            if (barcodeManager == null) {
                barcodeManager = new BarcodeManager();
                ScannerProperties scannerProperties =
                        ScannerProperties.edit(barcodeManager);
                // On the first capture, the device's current properties are copied into
                // scannerConfig. They are then overwritten on the scanner with the default values
                // held in savedScannerConfig.
                if (scannerConfig == null) {
                    if (scannerProperties != null) {
                        scannerConfig = new ScannerConfig();
                        scannerConfig.autoEnter = scannerProperties.keyboardWedge.enable.get();
                        scannerConfig.continuousScan = scannerProperties.webWedge.enable.get();
                        scannerConfig.ledEnabled = scannerProperties.intentWedge.enable.get();
                        scannerConfig.beepEnabled = scannerProperties.goodread.goodReadEnable.get();
                        scannerConfig.vibrateEnabled = scannerProperties.goodread.goodReadVibrateEnable.get();
                        scannerConfig.toneMode = scannerProperties.dnotification.goodReadAudioMode.get();
                        scannerConfig.prefix = scannerProperties.format.labelPrefix.get();
                        scannerConfig.suffix = scannerProperties.format.labelSuffix.get();
                        scannerConfig.terminator = scannerProperties.format.gsSubstitution.get();
                        savedScannerConfig = ScannerConfig.createDefault();
                        applyScannerProperties(scannerProperties);
                    }
                }
                // The listener is created once and reused, so onPause removes the same reference
                // that was added.
                if (readListener == null) {
                    readListener = this::onDecodeResult;
                }
                barcodeManager.addReadListener(readListener);
            }
        } catch (DecodeException | NoClassDefFoundError e) {
            // NoClassDefFoundError is caught as well, so when the scanner library classes are
            // unavailable at run time the activity still resumes.
            e.printStackTrace();
        }
    }

    public void setScanListener(IScanQRListener scanListener) {
        this.scanListener = scanListener;
    }

    public void checkForAppUpdate() {
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> startUpdateFlow(appUpdateInfo));
    }

    /**
     * Does nothing unless an update is available. FLEXIBLE is tried first, and IMMEDIATE only when
     * flexible is not allowed. Either way the install listener is registered before the flow
     * starts, and a start that throws shows a short toast.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        Log.d("UpdateCheck", "Availability: " + appUpdateInfo.updateAvailability());
        Log.d("UpdateCheck", "Allowed: " + appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE));

        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // Request a flexible update.
                try {
                    listenerUpdateManager = appUpdateManager;
                    appUpdateManager.registerListener(installStateListener);
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            this,
                            1001);
                } catch (IntentSender.SendIntentException e) {
                    Toast.makeText(this, "error FLEXIBLE", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Request an immediate update as a fallback.
                try {
                    listenerUpdateManager = appUpdateManager;
                    appUpdateManager.registerListener(installStateListener);
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            1001);
                } catch (IntentSender.SendIntentException e) {
                    Toast.makeText(this, "error IMMEDIATE", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses indefinite duration and the window content view as anchor, separate from BaseActivity's
     * reusable snackbar.
     */
    private void showUpdateDownloadedSnackbar() {
        // Show a snackbar prompting the user to restart the app
        Snackbar.make(
                        findViewById(android.R.id.content),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE)
                .setAction("RESTART", view -> onRestartClicked(view))
                .show();
    }

    private void onDecodeResult(DecodeResult decodeResult) {
        dispatchScanResult(decodeResult.getText());
    }

    private void dispatchScanResult(String result) {
        // Delivery goes through runOnUiThread, so the listener and onUserInteraction run on the UI
        // thread.
        runOnUiThread(() -> deliverScanResult(result));
    }

    /**
     * With no listener set, the scanned text is dropped but the timer is still reset. An exception
     * thrown by the listener is printed and not passed on.
     */
    private void deliverScanResult(String result) {
        onUserInteraction(); // needed for resetting screen timeout
        if (scanListener != null) {
            try {
                scanListener.onScanReceived(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void clearScanListener() {
        this.scanListener = null;
    }

    /**
     * Writes nine values from savedScannerConfig into the property set, then stores them on the
     * scanner; a ConfigException from store is printed. A null property set changes nothing.
     */
    private void applyScannerProperties(ScannerProperties scannerProperties) {
        if (scannerProperties != null) {
            scannerProperties.keyboardWedge.enable.set(savedScannerConfig.autoEnter);
            scannerProperties.webWedge.enable.set(savedScannerConfig.continuousScan);
            scannerProperties.intentWedge.enable.set(savedScannerConfig.ledEnabled);
            scannerProperties.goodread.goodReadEnable.set(savedScannerConfig.beepEnabled);
            scannerProperties.goodread.goodReadVibrateEnable.set(savedScannerConfig.vibrateEnabled);
            scannerProperties.dnotification.goodReadAudioMode.set(savedScannerConfig.toneMode);
            scannerProperties.format.labelPrefix.set(savedScannerConfig.prefix);
            scannerProperties.format.labelSuffix.set(savedScannerConfig.suffix);
            scannerProperties.format.gsSubstitution.set(savedScannerConfig.terminator);
            try {
                scannerProperties.store(barcodeManager, false);
            } catch (ConfigException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A downloaded update gets the restart snackbar. An update started from the app and still
     * running is resumed as IMMEDIATE. Any other state does nothing.
     */
    private void resumeUpdateFlow(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar();
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // If an in-app update is already running, resume the update.
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        1001);
            } catch (IntentSender.SendIntentException e) {
                Toast.makeText(this, "error IMMEDIATE", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * Static, so it completes through the static appUpdateManager; the view argument is not used.
     */
    private static void onRestartClicked(View view) {
        // Tell the AppUpdateManager to install the downloaded update
        appUpdateManager.completeUpdate();
    }
}
