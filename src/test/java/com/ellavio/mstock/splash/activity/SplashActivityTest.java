/*
 * Checks where a fresh launch lands, depending on whether AppHost.grantWriteSettings allowed the
 * app to write system settings before AppHost.launch. With the permission, the launch reaches
 * AuthActivity showing ConfigFragment. Without it, the splash stays up with a dialog, and that
 * dialog's negative button finishes the splash without starting another activity.
 */
package com.ellavio.mstock.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.ellavio.mstock.AppHost;
import com.ellavio.mstock.R;
import com.ellavio.mstock.configuration.fragment.ConfigFragment;
import com.ellavio.mstock.login.activity.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunWithWriteSettingsReachesTheConfigScreen() throws Exception {
        AppHost.grantWriteSettings(true);
        Activity front = AppHost.launch();

        assertTrue(front instanceof AuthActivity);
        assertEquals(ConfigFragment.class, ((AuthActivity) front).getSupportFragmentManager()
                .findFragmentById(R.id.content).getClass());
    }

    @Test
    public void cancellingTheWriteSettingsDialogFinishesTheSplash() throws Exception {
        AppHost.grantWriteSettings(false);
        Activity front = AppHost.launch();
        assertTrue(front instanceof SplashActivity);
        assertFalse(front.isFinishing());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Drains the main looper, so any work posted by the click has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(front.isFinishing());
        assertNull(shadowOf(front).getNextStartedActivity());
    }
}
