/*
 * Provides shared behaviour for its subclasses: injected data access and config fields, one
 * reusable snackbar, crash reporting, logout handling and screen dimming. On create it applies the
 * subclass theme, reads the system brightness and starts dimming when settings can be written. It
 * also listens for a local logout broadcast that opens AuthActivity and finishes the screen. Each
 * resume starts crash reporting with a dialog asking how to send reports, and registers a
 * connectivity receiver that onPause removes. Every user interaction restores the saved brightness
 * and reschedules the dim using the config's screen timeout.
 */
package com.ellavio.mstock.base.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.AbstractCrashesListener;
import com.microsoft.appcenter.crashes.Crashes;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.custom_views.ConfirmThreeOptionsDialog;
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;
import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.room.dao.JournalLineDao;
import com.ellavio.mstock.di.room.dao.LocationDao;
import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.di.room.dao.WarehouseDao;
import com.ellavio.mstock.di.utils.SharedPrefUtils;
import com.ellavio.mstock.di.utils.locale.LocaleUtils;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.login.activity.AuthActivity;
import com.ellavio.mstock.login.model.User;
import com.ellavio.mstock.nav_drawer.settings.model.Language;
import com.ellavio.mstock.utils.enums.ScreenTimeOutValues;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;
import com.ellavio.mstock.utils.interfaces.ISnackbarHelper;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public abstract class BaseActivity extends Hilt_BaseActivity
        implements ISnackbarHelper {

    /**
     * These fields are set by BaseActivity_MembersInjector during Hilt injection, so they are
     * ready once super.onCreate has run.
     */
    protected ConfigDao configDao;

    protected Config config;

    protected JournalLineDao journalLineDao;

    protected LocaleUtils localeUtils;

    protected User user;

    protected AnalyticsManager analyticsManager;

    protected SharedPrefUtils sharedPrefUtils;

    protected UserDao userDao;

    protected WarehouseDao warehouseDao;

    protected LocationDao locationDao;

    /**
     * Becomes true only once enableBrightnessControl has built the handler and runnable. While it
     * is false, resetScreenTimeout and restoreBrightness return early, so they never touch the
     * null handler.
     */
    private boolean brightnessOverridden = false;
    /**
     * Static, so every BaseActivity shares the last value read from the system setting. It is
     * reread on each create and resume, and stays 0 if the setting was never found.
     */
    private static float originalBrightness;
    private Handler brightnessHandler;
    private Runnable brightnessRunnable;
    protected Journal.Type journalType = Journal.Type.INVENTORY;

    private final String crashReportTag = "CrashReport";
    private BroadcastReceiver connectivityReceiver;

    private BroadcastReceiver logoutReceiver;

    /**
     * Returning true makes App Center hold the report until the user picks a dialog option, which
     * calls notifyUserConfirmation. The first option sends this report and later ones
     * automatically, the second discards it, and the third sends it once.
     */
    private AbstractCrashesListener createCrashesListener() {
        return new AbstractCrashesListener() {
            @Override
            public boolean shouldAwaitUserConfirmation() {
                ConfirmThreeOptionsDialog error = new ConfirmThreeOptionsDialog();
                error.configure(BaseActivity.this, getString(2131886186),
                        getString(2131886185), getString(2131886480), getString(2131886192),
                        getString(2131886126),
                        new ConfirmThreeOptionsDialog.ConfirmThreeOptionsDialogListener() {
                            @Override
                            public void onFirstOption() {
                                Crashes.notifyUserConfirmation(Crashes.ALWAYS_SEND);
                            }

                            @Override
                            public void onSecondOption() {
                                Crashes.notifyUserConfirmation(Crashes.DONT_SEND);
                            }

                            @Override
                            public void onThirdOption() {
                                Crashes.notifyUserConfirmation(Crashes.SEND);
                            }
                        }).show();
                return true;
            }
        };
    }

    /**
     * Both receivers are built once per instance so the same objects can be unregistered later.
     * The connectivity receiver only dismisses a visible snackbar when a connection comes back; it
     * never shows one.
     */
    public BaseActivity() {
        // Initialize the BroadcastReceiver to handle the connectivity changes
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                // Check if there is an active network connection
                boolean isConnected = false;
                if (cm != null) {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    isConnected = activeNetwork != null && activeNetwork.isConnected();
                }

                // If internet is back, dismiss the snackbar (if it was previously shown)
                if (isConnected) {
                    dismissSnackbar();
                }
            }
        };

        logoutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                redirectToAuth();
            }
        };
    }

    /**
     * Falls back to the NEVER value when config is null or fromValue throws. resetScreenTimeout
     * multiplies the result by 1000 before scheduling, treating it as seconds.
     */
    private int getScreenTimeoutMillis() {
        int timeOut = ScreenTimeOutValues.NEVER.getValue();
        if (config != null) {
            try {
                timeOut = ScreenTimeOutValues.fromValue(config.getScreenTimeout());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return timeOut;
    }

    /**
     * Returns the view where the Snackbar should be anchored.
     *
     * @return The view to anchor the Snackbar.
     */
    protected abstract View getSnackbarAnchorView();

    public abstract int getThemeResId();

    /**
     * Created on first use, then reused by every later show and by dismissSnackbar.
     */
    private Snackbar snackbar;

    private void dismissSnackbar() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }


    /**
     * From API 23 the special write grant reported by Settings.System.canWrite decides; older
     * versions use the manifest permission check.
     */
    private boolean canWriteSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(getApplicationContext());
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_SETTINGS)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    private static void onSnackbarActionClicked(ISnackbarActionHandler snackbarActionHandler, View view) {
        snackbarActionHandler.onAction();
    }


    /**
     * Dimming is switched on only when request code 1008 comes back and write access is now
     * granted. super still receives every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1008 && canWriteSettings()) {
            enableBrightnessControl();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Language.setAppContext(this);
        setTheme(getThemeResId());
        // ScreenTimeOutValues is initialised before enableBrightnessControl asks it to convert the
        // timeout.
        ScreenTimeOutValues.init(this);

        // This must run before enableBrightnessControl, because its resetScreenTimeout immediately
        // applies originalBrightness to the window.
        readOriginalBrightness();
        enableBrightnessControl();
        // Because the registration is local, only in-app broadcasts with action LOGIN_BROADCAST
        // reach redirectToAuth. onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter("LOGIN_BROADCAST"));
    }

    @Override
    protected void onDestroy() {
        if (brightnessOverridden) {
            restoreBrightness();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);

        super.onDestroy();
    }

    private void redirectToAuth() {
        // Launch the login activity
        Intent intent = new Intent(this, AuthActivity.class);
        startActivity(intent);
        finish(); // Close the current activity
    }

    @Override
    protected void onPause() {
        // Unregister the BroadcastReceiver when the activity is paused
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        readOriginalBrightness();

        Log.v(crashReportTag, Crashes.hasCrashedInLastSession().get() + "");
        // App Center is started and the confirmation listener replaced on every resume, not only
        // the first.
        AppCenter.start(getApplication(), getString(2131886128), Crashes.class);
        Crashes.setListener(createCrashesListener());
        Log.v(crashReportTag, "new Session");

        // Register the BroadcastReceiver to listen for connectivity changes
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onPause, so connectivity changes are only handled
        // while the activity is in the foreground.
        registerReceiver(connectivityReceiver, filter);
    }

    /**
     * The in-memory config is only persisted through configDao when this is called.
     */
    public void saveConfig() {
        configDao.saveConfig(config);
    }

    private void restoreBrightness() {
        if (brightnessOverridden) {
            brightnessHandler.removeCallbacks(brightnessRunnable);
            setScreenBrightness(originalBrightness);
        }
    }

    private void readOriginalBrightness() {
        try {
            originalBrightness = Settings.System.getInt(getContentResolver(), "screen_brightness");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without write access nothing changes. Otherwise it creates a Handler on the current thread's
     * looper and a runnable that drops window brightness to 0, sets the flag, and lets
     * resetScreenTimeout schedule the first dim.
     */
    private void enableBrightnessControl() {
        if (canWriteSettings()) {
            brightnessHandler = new Handler();
            brightnessRunnable = new Runnable() {
                @Override
                public void run() {
                    setScreenBrightness(0);
                    brightnessHandler.removeCallbacks(this);
                }
            };
            brightnessOverridden = true;
            resetScreenTimeout();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        resetScreenTimeout();
    }

    /**
     * Cancels any pending dim. Unless the timeout equals the NEVER value, it posts a new one after
     * timeout * 1000 ms, so a timeout of 30 dims after 30000 ms. The window returns to
     * originalBrightness either way.
     */
    private void resetScreenTimeout() {
        if (!brightnessOverridden)
            return;
        brightnessHandler.removeCallbacks(brightnessRunnable);
        int timeout = getScreenTimeoutMillis();
        if (timeout != ScreenTimeOutValues.NEVER.getValue()) {
            brightnessHandler.postDelayed(brightnessRunnable, timeout * 1000);
        }
        setScreenBrightness(originalBrightness);
    }

    /**
     * Brightness is treated as a 0–255 system value: 255 becomes 1f and 0 becomes 0f.
     */
    private void setScreenBrightness(float brightness) {
        // Only the window follows the argument; for example, 128 gives about 0.502. The system
        // setting is written with originalBrightness, so a dim to 0 leaves the stored brightness
        // at its saved value.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = brightness / 255f;
        getWindow().setAttributes(layoutParams);

        // Persist brightness setting
        Settings.System.putInt(getContentResolver(), "screen_brightness", (int) originalBrightness);
    }

    /**
     * Only the first call fixes the anchor from getSnackbarAnchorView and the LENGTH_LONG
     * duration; later calls change just the text. A null handler keeps any action set by an
     * earlier call.
     */
    public void showSnackbarWithAction(String message, String actionString,
                                       ISnackbarActionHandler actionHandler) {
        if (snackbar == null) {
            snackbar = Snackbar.make(getSnackbarAnchorView(), message, Snackbar.LENGTH_LONG);
        } else {
            snackbar.setText(message);
        }
        if (actionHandler != null) {
            snackbar.setAction(actionString, view -> onSnackbarActionClicked(actionHandler, view));
        }
        snackbar.show();
    }

    /**
     * Show snackbar with a retry action.
     *
     * @param message Snackbar message string
     */
    @Override
    public void showSnackbar(String message, ISnackbarActionHandler actionHandler) {
        showSnackbarWithAction(message, getString(2131886463), actionHandler);
    }
}
