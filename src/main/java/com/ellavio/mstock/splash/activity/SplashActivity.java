/*
 * Startup screen that lets the user into the login flow only when the app may modify system
 * settings. onCreate restores the active flag for a saved user, loads the system locale and then
 * checks that permission. If it is held, the auth screen opens and this activity finishes. If not,
 * a dialog explains why: grant opens the system write-settings screen, and cancel finishes the
 * activity. When that screen returns, onActivityResult checks again, so the dialog reappears until
 * the permission is held or the user cancels.
 */
package com.ellavio.mstock.splash.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.ellavio.mstock.R;
import com.ellavio.mstock.login.activity.AuthActivity;
import com.ellavio.mstock.utils.Helper;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@RequiresApi
public class SplashActivity extends Hilt_SplashActivity {
    private boolean settingsRequested = false;

    private boolean canWriteSettings() {
        boolean canWriteSettings;
        // From API 23 on, writing settings is a special permission that only
        // Settings.System.canWrite reports. Older versions use the ordinary permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canWriteSettings = Settings.System.canWrite(getApplicationContext());
        } else {
            canWriteSettings = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED;
        }

        return canWriteSettings;
    }

    /**
     * A null or empty array counts as all granted.
     */
    private boolean allGranted(int[] grantResults) {
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) return false;
            }
        }
        return true;
    }

    private void initTracking() {
        localeUtils.loadSystemLocale();
    }

    private void checkPermissions() {
        if (canWriteSettings()) {
            navigateToAuth();
        } else {
            Helper.showConfirmDialog(this, getString(R.string.permission_required),
                    getString(R.string.settings_permission_rationale), R.drawable.ic_modify_system_settings, getString(2131886112),
                    this::onGrantSettingsClicked, getString(2131886117), this::onCancelClicked, false);
        }
    }

    private void restoreSession() {
        // Only a stored user with a name marks the config active (flag 1) and persists it.
        if (user != null && user.getName() != null) {
            config.setActiveFlag(1);
            saveConfig();
        }
    }

    private void onGrantSettingsClicked(DialogInterface dialog, int which) {
        settingsRequested = true;
        openWriteSettings();
    }

    private void onCancelClicked(DialogInterface dialogInterface, int i) {
        finish();
    }

    private void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package URI opens this app's own entry on the write-settings screen.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 1008);
    }

    private void navigateToAuth() {
        startActivity(new Intent(this, AuthActivity.class));
        // Finishing removes the splash screen from the back stack, so Back from the auth screen
        // does not return here.
        finish();
    }

    @Override
    public int getThemeResId() {
        return R.style.AppTheme_SplashScreen;
    }

    @Override
    public View getSnackbarAnchorView() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check runs again whatever the request or result code, because the user may have
        // granted the permission while away.
        checkPermissions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreSession();
        initTracking();
        checkPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // For request 1009, full consent repeats the settings check and any single denial closes
        // the activity. Other codes go to the superclass.
        if (requestCode == 1009) {
            if (allGranted(grantResults)) {
                checkPermissions();
            } else {
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
