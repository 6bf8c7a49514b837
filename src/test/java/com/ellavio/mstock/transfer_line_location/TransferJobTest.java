package com.ellavio.mstock.transfer_line_location;

import static com.ellavio.mstock.AppHost.await;
import static com.ellavio.mstock.journal.JournalScreensTest.markDone;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.assertNoProgressOverlay;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.post;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.quantityOf;
import static com.ellavio.mstock.scan_articles.ScanningJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.datalogic.decode.BarcodeManager;
import com.ellavio.mstock.AppHost;
import com.ellavio.mstock.R;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.StockServer;

/**
 * The transfer journal TRF-2024-001 of the stand-in server (four hammers picked at MAIN A-01, going
 * to SHOP) from the app's start: anna logs in, opens the transfer journals, the journal and its
 * transfer step. SHOP keeps hammers at S-01, so that is where the line goes.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {

    private StockServer server;
    private Activity journals;

    @Before
    public void openTheTransferStep() throws Exception {
        server = StockServer.start(0);
        Activity main = AppHost.logIn(server.baseUrl);
        markDone("j2", "l1"); // what submitting the source location's scan summary leaves on the device

        await(() -> main.findViewById(R.id.rv_home) != null && main.findViewById(R.id.rv_home).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the first-run tours
        ((RecyclerView) main.findViewById(R.id.rv_home)).getChildAt(1).findViewById(R.id.container).performClick();
        journals = AppHost.follow(main);
        await(() -> list().getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        list().getChildAt(0).performClick();
        await(() -> journals.findViewById(R.id.btnTransferJournal) != null
                && journals.findViewById(R.id.btnTransferJournal).isShown());
        journals.findViewById(R.id.btnTransferJournal).performClick();
        await(() -> journals.findViewById(R.id.txt_qty_journal) != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void detailTabsShowTheSourceAndTheDestinationsLocationsFromTheServer() throws Exception {
        shadowOf(journals).clickMenuItem(R.id.action_search);
        await(() -> journals.findViewById(R.id.pager) != null);
        ViewPager pager = journals.findViewById(R.id.pager);
        await(() -> texts(pager).contains("S-02"));

        assertEquals("Stock out", pager.getAdapter().getPageTitle(0));
        assertEquals("Stock in", pager.getAdapter().getPageTitle(1));
        assertEquals(List.of("MAIN", "A-01", "SHOP", "S-01", "S-02"), texts(pager));
        assertNoProgressOverlay(journals);

        journals.onBackPressed();
        await(() -> journals.findViewById(R.id.btnCloseJournal) != null && journals.findViewById(R.id.btnCloseJournal).isShown());
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tap(journals, journals.findViewById(R.id.btnCloseJournal));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void scanningTheDestinationPlacesTheLineOnTheServerAndTheJournalCloses() throws Exception {
        List<ShadowMediaPlayer> tones = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> tones.add(shadow));

        BarcodeManager.scan("Z-99");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.raw.error, tones.get(tones.size() - 1).getSourceResId());
        assertFalse(journals.findViewById(R.id.img_icon_transfer_done).isShown());

        BarcodeManager.scan("S-01");
        await(() -> journals.findViewById(R.id.img_icon_transfer_done).isShown());
        JsonObject line = journal().getAsJsonArray("lines").get(0).getAsJsonObject();
        assertEquals("l4", line.get("destinationWarehouseLocationId").getAsString());
        assertEquals(4, line.get("quantity").getAsInt());

        journals.findViewById(R.id.btnCloseJournal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> journals.findViewById(R.id.swipeRefreshLayout) != null); // back at the journal list
        assertEquals(1, journal().get("status").getAsInt());
    }

    @Test
    public void typedTextFindsTheLinesWhateverItsCase() throws Exception {
        EditText search = journals.findViewById(R.id.edt_location_text);
        search.setText("Z-99");
        await(() -> journals.findViewById(R.id.empty).isShown());
        search.setText("Hammer");
        await(() -> !journals.findViewById(R.id.empty).isShown());
    }

    /** Turned at the transfer step or at its detail tabs, the journal screen starts over at the list. */
    @Test
    public void turningTheDeviceAtTheTransferStepGoesBackToTheJournals() throws Exception {
        journals = AppHost.rotate(journals);
        await(() -> journals.findViewById(R.id.swipeRefreshLayout) != null && list().getChildCount() > 0);
    }

    @Test
    public void turningTheDeviceAtTheDetailTabsGoesBackToTheJournals() throws Exception {
        shadowOf(journals).clickMenuItem(R.id.action_search);
        await(() -> journals.findViewById(R.id.pager) != null && texts(journals.findViewById(R.id.pager)).contains("S-02"));
        journals = AppHost.rotate(journals);
        await(() -> journals.findViewById(R.id.swipeRefreshLayout) != null && list().getChildCount() > 0);
    }

    /** A transfer journal made in the app has no destination of its own yet: the warehouse picked for it serves. */
    @Test
    public void aTransferJournalMadeInTheAppTakesTheArticlesScannedAtItsLocation() throws Exception {
        journals.onBackPressed();
        journals.onBackPressed();
        await(() -> journals.findViewById(R.id.fab_add_journal) != null && journals.findViewById(R.id.fab_add_journal).isShown());
        journals.findViewById(R.id.fab_add_journal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.name)).setText("NT-1");
        create.findViewById(R.id.saveButton).performClick();
        await(() -> journals.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) journals.findViewById(R.id.recyclerView)).getChildCount() == 2);
        ((ViewGroup) ((RecyclerView) journals.findViewById(R.id.recyclerView)).getChildAt(0)).getChildAt(0).performClick(); // MAIN
        shadowOf(Looper.getMainLooper()).idle();
        journals.findViewById(R.id.btnCreate).performClick();
        await(() -> journals.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) journals.findViewById(R.id.recycler_view)).getChildCount() > 0);
        ((RecyclerView) journals.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        await(() -> journals.findViewById(R.id.btn_complete) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the scanning screen's tips

        BarcodeManager.scan("5410000000011");
        await(() -> "1".equals(quantityOf(journals, "Hammer")));
    }

    private RecyclerView list() {
        return journals.findViewById(R.id.list);
    }

    private JsonObject journal() {
        return post(server, "ListJournals", "{\"JournalId\":\"j2\",\"Includes\":{\"Lines\":true}}")
                .getAsJsonArray("journals").get(0).getAsJsonObject();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
