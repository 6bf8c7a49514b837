/*
 * Drives the inventory journal screens end to end under Robolectric against a StockServer. Setup
 * logs in, waits out the home tour and opens the first home card. Each test then works
 * JournalActivity through its list, new-journal dialog, warehouse and location pickers, location
 * filters and close action. Results are read back from the views, from the server's ListJournals
 * answer or from the app's database, which markDone also writes to directly. Helpers such as rows
 * and content return empty or null while a view is missing, so await can poll them before a screen
 * appears.
 */
package com.ellavio.mstock.journal;

import static com.ellavio.mstock.AppHost.await;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.assertNoProgressOverlay;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.post;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavio.mstock.AppHost;
import com.ellavio.mstock.R;
import com.ellavio.mstock.di.room.db.AppDatabase;
import com.ellavio.mstock.di.room.module.RoomModule;
import com.ellavio.mstock.journal.activity.JournalActivity;
import com.ellavio.mstock.journal_list.fragment.JournalListFragment;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.main.activity.MainActivity;
import com.ellavio.mstock.scan_articles.fragment.ScanningFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StockServer;

/**
 * The inventory journals, reached as a user does: the app starts from its launcher, is pointed at
 * the stand-in server, anna logs in and opens the inventory card.
 */
@RunWith(RobolectricTestRunner.class)
public class JournalScreensTest {

    private StockServer server;
    private JournalActivity journals;

    @Before
    public void openInventoryJournals() throws Exception {
        // Started on port 0 here; the first test later reads the actual port back out of baseUrl.
        server = StockServer.start(0);
        // A second open inventory journal, older than the stand-in's INV-2024-001.
        post(server, "SaveJournal", "{\"Code\":\"INV-2024-000\",\"Type\":3,\"EmployeeId\":\"e1\","
                + "\"CreationDate\":\"2024-10-01T08:00:00\"}");
        MainActivity main = (MainActivity) AppHost.logIn(server.baseUrl);
        // The home cards load asynchronously. Thirty simulated seconds then pass so the first-run
        // tour is over and a tap on the inventory card opens its journals.
        await(() -> main.findViewById(R.id.rv_home) != null && ((RecyclerView) main.findViewById(R.id.rv_home)).getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        ((RecyclerView) main.findViewById(R.id.rv_home)).getChildAt(0).findViewById(R.id.container).performClick();
        journals = (JournalActivity) AppHost.follow(main);
        await(() -> rows(R.id.list, R.id.txt_title).size() > 0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void newJournalIsSavedOnTheServerWithItsWarehouseAndLocationAndOpensScanning() throws Exception {
        // The list shows the newer INV-2024-001 above the INV-2024-000 posted in setup.
        assertEquals(List.of("INV-2024-001", "INV-2024-000"), rows(R.id.list, R.id.txt_title));
        // the toolbar shows the inventory theme's colour
        assertEquals(journals.getColor(R.color.inventoryColorPrimary),
                ((ColorDrawable) journals.findViewById(R.id.toolbar).getBackground()).getColor());

        journals.findViewById(R.id.fab_add_journal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.name)).setText(" inv-2024-001 ");
        // The name differs from INV-2024-001 only in spaces and case, yet it is refused, so the
        // duplicate check trims and ignores case. The dialog stays open and the screen does not
        // change.
        create.findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("A journal with this name already exists.", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isShowing() && content() instanceof JournalListFragment);

        ((EditText) create.findViewById(R.id.name)).setText("INV-2025-001");
        ((EditText) create.findViewById(R.id.descriptionInput)).setText("Spring count");
        create.findViewById(R.id.saveButton).performClick();
        // A valid name moves on to the warehouse picker, which shows two rows.
        await(() -> journals.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) journals.findViewById(R.id.recyclerView)).getChildCount() == 2);
        // Both warehouses have stock; the first by name is the main warehouse.
        TextView main = (TextView) ((ViewGroup) ((RecyclerView) journals.findViewById(R.id.recyclerView)).getChildAt(0)).getChildAt(0);
        assertEquals("MAIN", main.getText().toString());
        // Choosing the warehouse and pressing create opens the location picker.
        main.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        journals.findViewById(R.id.btnCreate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the locations with stock are offered; B-01 has none.
        assertEquals(List.of("A-01 - Aisle A shelf 1", "A-02 - Aisle A shelf 2"), rows(R.id.recycler_view, R.id.code_view));
        // The port is read before stopping, so the server restarted below answers at the address
        // the app is already configured with.
        int port = URI.create(server.baseUrl).getPort();
        server.stop();
        // With the server down, tapping A-02 gives the generic error toast and must not leave the
        // progress overlay over the screen.
        tap(journals, ((RecyclerView) journals.findViewById(R.id.recycler_view)).getChildAt(1));
        await(() -> ShadowToast.showedToast(journals.getString(R.string.something_went_wrong_please_try_again)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNoProgressOverlay(journals);
        server = StockServer.start(port);
        // The same tap, now answered, saves the journal and opens scanning at A-02.
        tap(journals, ((RecyclerView) journals.findViewById(R.id.recycler_view)).getChildAt(1));
        await(() -> content() instanceof ScanningFragment);
        assertEquals("A-02", ((TextView) journals.findViewById(R.id.text_title)).getText().toString());

        // The new journal is looked up by code in the server's inventory list. If it is absent,
        // saved stays null and the test fails on the next line.
        JsonObject saved = null;
        for (JsonElement j : post(server, "ListJournals", "{\"JournalType\":3}").getAsJsonArray("journals")) {
            if (j.getAsJsonObject().get("code").getAsString().equals("INV-2025-001")) saved = j.getAsJsonObject();
        }
        assertEquals("Spring count", saved.get("description").getAsString());
    }

    @Test
    public void journalLocationsAreCountedFilteredAndOpenedByTheirCode() throws Exception {
        // Two locations get lines on the server and one is marked done locally before the journal
        // opens, which the toggles below count as two open and one finished.
        post(server, "SaveJournalLines", "{\"EmployeeId\":\"e1\",\"journalId\":\"j1\",\"JournalLines\":["
                + "{\"itemId\":\"a3\",\"warehouseLocationId\":\"l2\",\"quantity\":1},"
                + "{\"itemId\":\"a4\",\"warehouseLocationId\":\"l4\",\"quantity\":1}]}");
        markDone("j1", "l1");
        openJournal(0);

        assertEquals("Open (2)", ((TextView) journals.findViewById(R.id.toggle_open)).getText().toString());
        assertEquals("Finished (1)", ((TextView) journals.findViewById(R.id.toggle_completed)).getText().toString());
        // Each toggle filters the location lists down to its own set.
        journals.findViewById(R.id.toggle_open).performClick();
        await(() -> locations().equals(List.of("A-02", "S-01")));
        journals.findViewById(R.id.toggle_completed).performClick();
        await(() -> locations().equals(List.of("A-01")));

        // An unknown code raises an alert naming the journal, and the alert must be dismissed
        // before the next entry.
        enterCode("zz-99");
        assertEquals("The location was not found in journal INV-2024-001.", alertMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The lower-case code still opens S-01, so code matching ignores case.
        enterCode("s-01");
        await(() -> content() instanceof ScanningFragment);
        assertEquals("S-01", ((TextView) journals.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void journalWithEveryLocationDoneIsClosedOnTheServerAndLeavesTheList() throws Exception {
        // Marking l1 done lets this journal be closed. After confirming, it leaves the list, which
        // keeps only INV-2024-000.
        markDone("j1", "l1");
        openJournal(0);

        journals.findViewById(R.id.btnCloseJournal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> content() instanceof JournalListFragment
                && rows(R.id.list, R.id.txt_title).equals(List.of("INV-2024-000")));
        // The server's own record for j1 now has status 1.
        assertEquals(1, post(server, "ListJournals", "{\"JournalId\":\"j1\"}")
                .getAsJsonArray("journals").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void journalScreenReopensAtTheLastOpenedLocation() throws Exception {
        // Tapping the first location of the first warehouse opens scanning.
        openJournal(0);
        ((RecyclerView) ((RecyclerView) journals.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.list))
                .getChildAt(0).performClick();
        await(() -> content() instanceof ScanningFragment);

        // A fresh JournalActivity with the same JOURNAL_TYPE extra the home card sends must go
        // straight back to A-01, so the last location outlives the activity.
        journals.finish();
        journals = Robolectric.buildActivity(JournalActivity.class,
                new Intent(journals, JournalActivity.class).putExtra("JOURNAL_TYPE", 3)).setup().get();
        await(() -> content() instanceof ScanningFragment);
        assertEquals("A-01", ((TextView) journals.findViewById(R.id.text_title)).getText().toString());
    }

    /** Turned at the locations, the screen starts over at the list; the new-journal dialog stays and saves. */
    @Test
    public void turningTheDeviceLeavesTheLocationsForTheListAndKeepsTheNewJournalDialog() throws Exception {
        openJournal(0);
        // rotate replaces the activity, so the field is reassigned after each turn.
        journals = (JournalActivity) AppHost.rotate(journals);
        await(() -> content() instanceof JournalListFragment && rows(R.id.list, R.id.txt_title).size() == 2);

        // Thirty idle seconds let the list's first-run hints finish before the add button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        journals.findViewById(R.id.fab_add_journal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turned with the dialog open, the latest dialog is still showing, and its duplicate check
        // and save still work.
        journals = (JournalActivity) AppHost.rotate(journals);
        android.app.Dialog create = ShadowDialog.getLatestDialog();
        assertTrue(create.isShowing());
        ((EditText) create.findViewById(R.id.name)).setText("INV-2024-000");
        create.findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("A journal with this name already exists.", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.name)).setText("INV-2025-001");
        create.findViewById(R.id.saveButton).performClick();
        await(() -> journals.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) journals.findViewById(R.id.recyclerView)).getChildCount() == 2);
    }

    /** Opens the journal of that row once the list's first-run hints are over. */
    private void openJournal(int row) throws InterruptedException {
        // Thirty seconds clear the first-run hints. The wait then accepts either screen a journal
        // can open on: the location toggles, or the close button a fully done journal shows. Five
        // more idle seconds pass before the test acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        ((RecyclerView) journals.findViewById(R.id.list)).getChildAt(row).performClick();
        await(() -> journals.findViewById(R.id.toggle_open) != null && journals.findViewById(R.id.toggle_open).isShown()
                || journals.findViewById(R.id.btnCloseJournal) != null && journals.findViewById(R.id.btnCloseJournal).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** What submitting a location's summary leaves for this employee (anna, e1): the location counted as done. */
    public static void markDone(String journalId, String locationId) {
        // Opens a separate handle to the app's database and closes it in finally, also when the
        // insert throws.
        AppDatabase database = RoomModule.INSTANCE.provideRoomDBInstance(RuntimeEnvironment.getApplication());
        try {
            Location done = new Location();
            done.setId(locationId);
            done.setJournalId(journalId);
            done.setEmpId("e1");
            // An archived row for this employee, journal and location is what the screens count as
            // finished.
            done.setArchived(true);
            // The column id joins the employee, journal and location ids, so e1 + j1 + l1 gives
            // e1j1l1.
            done.setColumnId("e1" + journalId + locationId);
            database.locationDao().insertLocation(done);
        } finally {
            database.close();
        }
    }

    /** The codes of the locations shown, warehouse by warehouse. */
    private List<String> locations() {
        List<String> out = new ArrayList<>();
        RecyclerView warehouses = journals.findViewById(R.id.list);
        // Each warehouse row holds its own inner list, found by id inside that row, so the codes
        // come out in warehouse order.
        for (int i = 0; i < warehouses.getChildCount(); i++) {
            RecyclerView inner = warehouses.getChildAt(i).findViewById(R.id.list);
            for (int j = 0; j < inner.getChildCount(); j++) {
                out.add(((TextView) inner.getChildAt(j).findViewById(R.id.title)).getText().toString());
            }
        }
        return out;
    }

    private void enterCode(String code) {
        EditText field = journals.findViewById(R.id.edtLocationText);
        field.setText(code);
        // Only the key-down Enter is sent. The looper is then idled so any alert it raises is
        // already showing.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String alertMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // android.R.id.message is the platform id of the alert's message text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private Fragment content() {
        // The fragment currently in the activity's content container, or null when none is
        // attached.
        return journals.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The texts of one view in each row of a list on the journal screen. */
    private List<String> rows(int list, int text) {
        List<String> out = new ArrayList<>();
        RecyclerView view = journals.findViewById(list);
        // A missing list gives an empty result, so await can poll before the screen exists.
        if (view == null) return out;
        for (int i = 0; i < view.getChildCount(); i++) {
            out.add(((TextView) view.getChildAt(i).findViewById(text)).getText().toString());
        }
        return out;
    }
}
