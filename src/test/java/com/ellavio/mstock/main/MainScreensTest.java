/*
 * Tests the home screen and the screens its drawer opens, under Robolectric against a StockServer.
 * Setup logs in and waits for the home cards. Each test then works the screen through taps, list
 * clicks and the drawer helper. Checks read the views, the window's brightness, the trace file,
 * the stored Config from the app's database and the server's own summary answer. The main looper
 * is idled or advanced in simulated time so delayed work, such as the tour and the dim timer,
 * runs.
 */
package com.ellavio.mstock.main;

import static com.ellavio.mstock.AppHost.await;
import static com.ellavio.mstock.configuration.ConfigJobTest.storedConfig;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellavio.mstock.AppHost;
import com.ellavio.mstock.R;
import com.ellavio.mstock.journal.activity.JournalActivity;
import com.ellavio.mstock.login.activity.AuthActivity;
import com.ellavio.mstock.main.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StockServer;

/**
 * The home screen, its drawer and the screens the drawer opens, each reached as a user does: the
 * app starts from its launcher, is pointed at the stand-in server, and anna logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    private StockServer server;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        server = StockServer.start(0);
        main = (MainActivity) AppHost.logIn(server.baseUrl);
        // the user waits for the home screen: the server's summary replaces whatever the drawer opened before it
        await(() -> main.findViewById(R.id.rv_home) != null && main.findViewById(R.id.rv_home).isShown());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void homeShowsTheServersCountsAndOpensInventoryJournalsOnceTheTourIsDone() throws Exception {
        // The counts come from the server itself, so the test follows whatever data the server
        // holds.
        JsonObject summary = post(server, "GetJournalsSummary", "{}").getAsJsonObject("result").getAsJsonObject("journalsSummary");
        RecyclerView cards = main.findViewById(R.id.rv_home);
        // The key order is the card order, inventory first.
        String[] keys = {"inventory", "transfer", "purchase", "mutation"};
        for (int i = 0; i < keys.length; i++) {
            TextView count = cards.getChildAt(i).findViewById(R.id.title_view);
            // The key is passed as the failure message, naming the card whose count differs.
            assertEquals(keys[i], summary.getAsJsonObject(keys[i] + "JournalSummary").get("count").getAsString(),
                    count.getText().toString());
        }

        // The first-run tour prompts each card; a tap opens nothing until it is over.
        View inventory = cards.getChildAt(0).findViewById(R.id.container);
        inventory.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the queue untouched, so null here means the tap started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Thirty simulated seconds take the tour to its end. After that the same tap finishes the
        // home screen and starts JournalActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        inventory.performClick();
        assertTrue(main.isFinishing());
        Activity journals = AppHost.follow(main);
        assertTrue(journals instanceof JournalActivity);
        // -1 is the default, so a missing extra fails here just as a wrong one does; the inventory
        // card sends 3.
        assertEquals(3, journals.getIntent().getIntExtra("JOURNAL_TYPE", -1));
    }

    @Test
    public void drawerLogsOutAfterConfirmationBackToLogin() throws Exception {
        drawer(R.id.nav_exit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the dialog starts AuthActivity, shown with its login button.
        Activity auth = AppHost.follow(main);
        assertTrue(auth instanceof AuthActivity);
        assertTrue(auth.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void dutchIsAppliedToTheSettingsStoredAndKeptByARestart() throws Exception {
        drawer(R.id.nav_settings);
        assertEquals("Settings", main.getSupportActionBar().getTitle());
        main.findViewById(R.id.section_language_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView languages = main.findViewById(R.id.list_language_options);
        // Item 1 of the language list is Nederlands, as the label checked below confirms.
        shadowOf(languages).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Instellingen", main.getSupportActionBar().getTitle());
        assertEquals("Nederlands", ((TextView) main.findViewById(R.id.txt_selected_lang)).getText().toString());
        // The chosen language is kept in the config's branch code field.
        assertEquals("nl", storedConfig().getBranchCode());
        // the texts the layouts and menus hold follow: a settings row and a drawer item
        assertEquals("Geluid", ((TextView) main.findViewById(R.id.cbSound)).getText().toString());
        NavigationView navigation = main.findViewById(R.id.nv_drawer);
        assertEquals("Afmelden", navigation.getMenu().findItem(R.id.nav_exit).getTitle().toString());

        // After the process restarts, the string resources still resolve in Dutch, so the choice
        // survives the restart.
        assertEquals("Instellingen", AppHost.restartProcess().getString(R.string.title_activity_settings));
    }

    @Test
    public void chosenDimTimeoutDimsTheScreenAfterThatIdleTime() throws Exception {
        drawer(R.id.nav_settings);
        main.findViewById(R.id.section_dim_display).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView timeouts = main.findViewById(R.id.list_timeout_options);
        // Item 1 of the timeout list is stored as 1.
        shadowOf(timeouts).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, storedConfig().getScreenTimeout());

        // The interaction starts the idle count from this moment.
        main.onUserInteraction();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        // the device's own brightness, 128 of 255, and the setting keeps it
        assertEquals(128 / 255f, main.getWindow().getAttributes().screenBrightness, 0.001f);
        // Two more seconds, sixteen in all, pass the timeout, and the window's brightness drops to
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0f, main.getWindow().getAttributes().screenBrightness, 0f);
        // Only the window is dimmed; the system setting still reads 128.
        assertEquals(128, Settings.System.getInt(main.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void soundToggleIsStored() throws Exception {
        drawer(R.id.nav_settings);
        // Each click flips the stored sound value, first to 0 and then back to 1.
        main.findViewById(R.id.layout_sound).performClick();
        assertEquals(0, storedConfig().getSound());
        main.findViewById(R.id.layout_sound).performClick();
        assertEquals(1, storedConfig().getSound());
    }

    @Test
    public void allowedAppTracingWritesTheSettingChangesToItsFileUntilUnchecked() throws Exception {
        // Storage permissions are granted before tracing is switched on.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        drawer(R.id.nav_settings);
        main.findViewById(R.id.layout_tracing).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, storedConfig().getAppTracing());
        // The stored config's session key field holds the trace file's path.
        File trace = new File(storedConfig().getSessionKey());

        main.findViewById(R.id.layout_sound).performClick();
        String traced = Files.readString(trace.toPath());
        // The sound change is written to the trace as Sound = false, and the file's text serves as
        // the failure message.
        assertTrue(traced, traced.contains("Sound = false"));

        main.findViewById(R.id.layout_tracing).performClick();
        assertEquals(0, storedConfig().getAppTracing());
        // With tracing off, a further sound change leaves the file's length unchanged.
        long size = trace.length();
        main.findViewById(R.id.layout_sound).performClick();
        assertEquals(size, trace.length());
    }

    @Test
    public void aboutShowsTheVersionAndNoUpdateWithoutPlay() throws Exception {
        drawer(R.id.nav_about_us);
        assertEquals("Version 3.0.0 (21)", ((TextView) main.findViewById(R.id.txt_about_appdesc)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.txt_about_copyright)).getText().toString()
                .contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        // The update button stays hidden in this environment.
        assertFalse(main.findViewById(R.id.txt_update_button).isShown());
    }

    /** The phone is set to French, so the app starts in French. */
    @Test
    @Config(qualifiers = "fr")
    public void helpLoadsTheManualOfTheAppLanguage() throws Exception {
        drawer(R.id.nav_help);
        WebView manual = main.findViewById(R.id.webView);
        // The manual's address ends in the fr path, taken from the app language that the French
        // qualifier sets.
        assertEquals("https://manual.example.com/mstock/fr/", shadowOf(manual).getLastLoadedUrl());
    }

    @Test
    public void tourPagesThroughSixSlidesIsMarkedPresentedAndClosesLikeBack() throws Exception {
        drawer(R.id.nav_app_tour);
        ViewPager pager = main.findViewById(R.id.pager);
        // The adapter holds six pages. Paging from 1 to 5 reaches the last one, after which the
        // tour status is stored as 1.
        assertEquals(6, pager.getAdapter().getCount());
        for (int page = 1; page < 6; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, storedConfig().getAppTourStatus());

        // The action button closes the tour, removing the pager from the layout.
        main.findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.findViewById(R.id.pager));
    }

    private void drawer(int item) {
        NavigationView navigation = main.findViewById(R.id.nv_drawer);
        // performIdentifierAction runs the menu item's selection handling without opening the
        // drawer. The looper is then idled so the chosen screen is in place.
        navigation.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
