/*
 * Tests the summary reached from a counted location, its submit, a summary opened with no
 * location, and the pending-articles list. All of these run through ScanningJobTest's helpers
 * against a server started for each test. The submit test also checks the device database directly
 * and the location's status icon in the journal screen. The pending test first writes 101 extra
 * lines to the server with SaveJournalLines and only then opens the location, so that the list
 * must be fetched over more than one page.
 */
package com.ellavio.mstock.summary;

import static com.ellavio.mstock.AppHost.await;
import static com.ellavio.mstock.configuration.ConfigJobTest.shown;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.assertNoProgressOverlay;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.childWithText;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.openLocation;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.post;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.quantityOf;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.serverLine;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavio.mstock.AppHost;
import com.ellavio.mstock.R;
import com.ellavio.mstock.di.room.db.AppDatabase;
import com.ellavio.mstock.di.room.module.RoomModule;
import com.ellavio.mstock.pending_articles.fragment.PendingArticlesFragment;
import com.ellavio.mstock.scan_articles.fragment.ScanningFragment;
import com.ellavio.mstock.summary.fragment.ScanSummaryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StockServer;

/** The summary and submit of a counted location, and the pending articles of a location, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SummaryJobTest {

    private StockServer server;

    @Before
    public void startServer() throws Exception {
        server = StockServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void submittingTheSummaryOfACountedLocationMarksItDone() throws Exception {
        Activity screen = openLocation(server, 0, "INV-2024-001", "A-01");

        screen.findViewById(R.id.btn_complete).performClick();
        await(() -> shown(screen) instanceof ScanSummaryFragment);
        // the stand-in's lines at A-01: hammer 11 of 12 in stock, screwdriver set 5 of 5
        assertEquals("16", ((TextView) screen.findViewById(R.id.txt_summary_item_quantity)).getText().toString());
        assertEquals("17", ((TextView) screen.findViewById(R.id.txt_summary_stock_quantity)).getText().toString());

        // Submit asks for confirmation. After the positive button, the journal screen comes back,
        // marked by toggle_completed.
        screen.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> screen.findViewById(R.id.toggle_completed) != null);
        // The app's Room database is opened here to check the stored record for l1, j1 and e1. It
        // is closed in finally, so the handle does not outlive a failing assert.
        AppDatabase db = RoomModule.INSTANCE.provideRoomDBInstance(RuntimeEnvironment.getApplication());
        try {
            assertTrue(db.locationDao().locationExists("l1", "j1", "e1"));
        } finally {
            db.close();
        }
        // The dialog left showing reports the location as synced. The first location of the first
        // warehouse then shows the check-box icon.
        assertEquals(screen.getString(R.string.location_synced),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_msg)).getText().toString());
        RecyclerView warehouses = screen.findViewById(R.id.list);
        await(() -> warehouses.getChildCount() > 0);
        ImageView status = ((RecyclerView) warehouses.getChildAt(0).findViewById(R.id.list)).getChildAt(0).findViewById(R.id.icon_status);
        assertEquals(R.drawable.ic_check_box, shadowOf(status.getDrawable()).getCreatedFromResId());
    }

    /** Turned at the summary, the journal screen reopens the location, and the summary had its location all along. */
    @Test
    public void turningTheDeviceAtTheSummaryReopensTheLocation() throws Exception {
        Activity screen = openLocation(server, 0, "INV-2024-001", "A-01");
        screen.findViewById(R.id.btn_complete).performClick();
        await(() -> shown(screen) instanceof ScanSummaryFragment);

        Activity turned = AppHost.rotate(screen);
        // The rotated activity must show the scanning fragment with its rows again, and the
        // summary's no-lines toast must never have appeared.
        await(() -> shown(turned) instanceof ScanningFragment && quantityOf(turned, "Hammer") != null);
        assertEquals("A-01", ((TextView) turned.findViewById(R.id.text_title)).getText().toString());
        assertFalse(ShadowToast.showedToast(turned.getString(R.string.error_no_lines_for_location)));
    }

    /** No screen of the app opens a summary without its location: the summary's rule for that case shows a message only. */
    @Test
    public void aSummaryWithoutALocationOnlyShowsThatItHasNoLines() throws Exception {
        Activity screen = openLocation(server, 0, "INV-2024-001", "A-01");
        ((FragmentActivity) screen).getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, ScanSummaryFragment.newInstance(null, null)).commitNow();
        assertEquals(screen.getString(R.string.error_no_lines_for_location), ShadowToast.getTextOfLatestToast());
        assertNull(screen.findViewById(R.id.txt_summary_item_quantity));
    }

    @Test
    public void pendingArticlesOfALocationComePageByPage() throws Exception {
        StringBuilder lines = new StringBuilder();
        // Builds 101 copies of an a3 line at l1 with quantity 0. They are saved under employee e1
        // before the location is opened, so the app loads them.
        for (int i = 0; i < 101; i++) {
            lines.append(i == 0 ? "" : ",").append("{\"itemId\":\"a3\",\"warehouseLocationId\":\"l1\",\"quantity\":0}");
        }
        post(server, "SaveJournalLines", "{\"EmployeeId\":\"e1\",\"journalId\":\"j1\",\"JournalLines\":[" + lines + "]}");
        Activity screen = openLocation(server, 0, "INV-2024-001", "A-01");

        shadowOf(screen).clickMenuItem(R.id.action_pending_articles);
        await(() -> shown(screen) instanceof PendingArticlesFragment);
        RecyclerView pending = screen.findViewById(R.id.rv_pending_articles);
        // 98 of the journal's first 100 lines are uncounted at A-01, the second page holds the other 3
        await(() -> pending.getAdapter().getItemCount() == 101);
        assertNoProgressOverlay(screen);

        // Back from the pending list returns to scanning. There a real tap on Hammer's plus still
        // counts: 11 becomes 12 on screen and on the server.
        screen.onBackPressed();
        await(() -> shown(screen) instanceof ScanningFragment && quantityOf(screen, "Hammer") != null);
        tap(screen, childWithText(screen.findViewById(R.id.list), R.id.descriptionTextView, "Hammer")
                .findViewById(R.id.plusQuantityButton));
        await(() -> "12".equals(quantityOf(screen, "Hammer")));
        await(() -> serverLine(server, "j1", "a1", "l1").get("quantity").getAsInt() == 12);
    }
}
