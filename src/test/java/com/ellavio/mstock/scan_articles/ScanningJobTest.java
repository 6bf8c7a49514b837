/*
 * Drives the app end to end under Robolectric against a StockServer that is started before and
 * stopped after every test, then checks both the screen and the server's journal lines.
 * openLocation walks from login through a home card, a journal and a location to the scanning
 * screen. Scans then go through BarcodeManager.scan and taps through tap or performClick. Results
 * are read back with quantityOf on the screen and with serverLine over HTTP. Saves reach the
 * server asynchronously, so each server check waits with await before it asserts. The public
 * static helpers are reused by the summary and transfer tests.
 */
package com.ellavio.mstock.scan_articles;

import static com.ellavio.mstock.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.datalogic.decode.BarcodeManager;
import com.ellavio.mstock.AppHost;
import com.ellavio.mstock.R;
import com.ellavio.mstock.item_detail.fragment.ItemDetailFragment;
import com.ellavio.mstock.summary.fragment.ScanSummaryFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import server.StockServer;

/**
 * Counting articles at a location of a stand-in journal, reached as a user does: the app starts
 * from its launcher, is pointed at the stand-in server, anna logs in and opens the location; scans
 * come through the Datalogic scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanningJobTest {

    /**
     * Barcodes the tests scan: the tests expect HAMMER to land on the Hammer row, PAINT on White
     * paint 10 L and BRUSH on Paint brush.
     */
    static final String HAMMER = "5410000000011", PAINT = "5410000000035", BRUSH = "5410000000042";

    /**
     * Reassigned before every test, so each test talks to its own server instance.
     */
    private StockServer server;

    @Before
    public void startServer() throws Exception {
        server = StockServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the first direct child of list that has a descendant with the given id showing
     * exactly text, or null if there is none. Only attached children are searched, so a
     * RecyclerView row scrolled off screen is not found. contentEquals compares characters, so an
     * Editable or spanned text matches too.
     */
    public static View childWithText(ViewGroup list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.contentEquals(view.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Configures the app, logs anna in and opens the location of the journal from the home card. */
    public static Activity openLocation(StockServer server, int card, String journal, String location) throws Exception {
        // The activity returned is the one started from the home card, where the journal, its
        // warehouses and the location are all picked; card is the index of the home card to open.
        Activity main = AppHost.logIn(server.baseUrl);
        // The home list must show its four cards before one can be clicked by index.
        await(() -> main.findViewById(R.id.rv_home) != null && ((ViewGroup) main.findViewById(R.id.rv_home)).getChildCount() == 4);
        // Advances the paused main looper by 30 seconds, so that tasks the tour posts with a delay
        // have run before the card is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));  // the first-run tour
        ((ViewGroup) main.findViewById(R.id.rv_home)).getChildAt(card).findViewById(R.id.container).performClick();
        // Waits until the click has queued an activity start before AppHost.follow is called on
        // main.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity journals = AppHost.follow(main);
        // The list must be a RecyclerView that already holds the named journal's row, because
        // childWithText only sees attached rows.
        await(() -> journals.findViewById(R.id.list) instanceof RecyclerView
                && childWithText(journals.findViewById(R.id.list), R.id.txt_title, journal) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));  // the journal list's tutorial
        childWithText(journals.findViewById(R.id.list), R.id.txt_title, journal).performClick();
        // bottom_filters appearing marks the switch from the journal list to the journal's
        // warehouses, which reuse the id list.
        await(() -> journals.findViewById(R.id.bottom_filters) != null);
        RecyclerView warehouses = journals.findViewById(R.id.list);
        await(() -> warehouses.getChildCount() > 0);
        // The location is looked up only in the nested list of the first warehouse.
        childWithText(warehouses.getChildAt(0).findViewById(R.id.list), R.id.title, location).performClick();
        await(() -> journals.findViewById(R.id.btn_complete) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));  // the scanning screen's tips
        return journals;
    }

    /**
     * Wraps criteria in a fixed shop Context, posts it to /General/<call> on the server and blocks
     * on join until the answer arrives. A failed request surfaces as a CompletionException, and a
     * body that is not a JSON object fails in parsing. criteria is spliced in as raw text, so
     * callers must pass ready JSON.
     */
    public static JsonObject post(StockServer server, String call, String criteria) {
        String body = "{\"Context\":{\"ShopId\":\"shop1\",\"Password\":\"shop1-secret\"},\"Criteria\":" + criteria + "}";
        HttpResponse<String> answer = HttpClient.newHttpClient().sendAsync(HttpRequest.newBuilder(
                URI.create(server.baseUrl + "/General/" + call)).POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString()).join();
        return JsonParser.parseString(answer.body()).getAsJsonObject();
    }

    /** The stand-in's line of the journal for the article at the location, or null. */
    public static JsonObject serverLine(StockServer server, String journal, String item, String location) {
        // Asks the server for all lines of the journal and returns the first one matching both
        // item and location. The ids are the server's own, such as j1, a3 and l1, not the codes
        // shown on screen.
        for (JsonElement line : post(server, "FindJournalLines", "{\"JournalId\":\"" + journal + "\"}").getAsJsonArray("journalLines")) {
            JsonObject l = line.getAsJsonObject();
            if (l.get("itemId").getAsString().equals(item) && l.get("warehouseLocationId").getAsString().equals(location)) return l;
        }
        return null;
    }

    public static String quantityOf(Activity activity, String article) {
        // Null means the row is not attached yet, which callers use to keep waiting.
        View row = childWithText(activity.findViewById(R.id.list), R.id.descriptionTextView, article);
        return row == null ? null : ((TextView) row.findViewById(R.id.quantity_edit_text)).getText().toString();
    }

    /** A finger's tap at the middle of the view, as the device delivers it to the activity's window. */
    public static void tap(Activity activity, View view) {
        // Goes through dispatchTouchEvent rather than performClick, so the window's touch handling
        // is exercised. Coordinates are in window space: a view at (40, 200) that is 100 by 48
        // pixels gets both events at (90, 224), and the up event comes 50 ms after the down event.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static void assertNoProgressOverlay(Activity activity) {
        // Only GONE passes; an overlay that is VISIBLE or merely INVISIBLE fails.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_progress).getVisibility());
    }

    @Test
    public void scansAndTypedQuantitiesCountArticlesHereAndOnTheServer() throws Exception {
        // The server's ids for this location are j1 and l1, with a3 the paint and a4 the brush, as
        // the line lookups below rely on.
        Activity screen = openLocation(server, 0, "INV-2024-001", "A-01");
        assertNoProgressOverlay(screen);

        BarcodeManager.scan(PAINT);
        await(() -> "1".equals(quantityOf(screen, "White paint 10 L")));
        BarcodeManager.scan(BRUSH);
        await(() -> "1".equals(quantityOf(screen, "Paint brush")));
        // The brush's new line is awaited on the server before the paint line is read.
        await(() -> serverLine(server, "j1", "a4", "l1") != null);
        assertEquals(1, serverLine(server, "j1", "a3", "l1").get("quantity").getAsInt());

        // A second scan of the same article adds to its existing row, so 1 becomes 2 both on
        // screen and on the server.
        BarcodeManager.scan(PAINT);
        await(() -> "2".equals(quantityOf(screen, "White paint 10 L")));
        await(() -> serverLine(server, "j1", "a3", "l1").get("quantity").getAsInt() == 2);
        assertNoProgressOverlay(screen);
        // A real touch on the plus button takes the count from 2 to 3.
        tap(screen, childWithText(screen.findViewById(R.id.list), R.id.descriptionTextView, "White paint 10 L")
                .findViewById(R.id.plusQuantityButton));
        await(() -> "3".equals(quantityOf(screen, "White paint 10 L")));
        await(() -> serverLine(server, "j1", "a3", "l1").get("quantity").getAsInt() == 3);

        View brush = childWithText(screen.findViewById(R.id.list), R.id.descriptionTextView, "Paint brush");
        EditText typed = brush.findViewById(R.id.quantity_edit_text);
        // Focus is taken, the text is set, and then focus is cleared, in the order a user's typing
        // takes. The server must end up with 7, which replaces the earlier 1 rather than adding to
        // it.
        typed.requestFocus();
        typed.setText("7");
        typed.clearFocus();
        await(() -> serverLine(server, "j1", "a4", "l1").get("quantity").getAsInt() == 7);

        // Row count taken before the unknown scan, so the check below proves that the scan added
        // no row.
        int rows = ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount();
        BarcodeManager.scan("5419999999999");
        await(() -> ShadowToast.showedToast(screen.getString(R.string.error_no_articles_location)));
        assertEquals(rows, ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount());

        // Opening the brush line shows its detail, with code BRS-03 and the typed count of 7.
        brush.performClick();
        await(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.content) instanceof ItemDetailFragment);
        assertEquals("BRS-03", ((TextView) screen.findViewById(R.id.txtItemCode)).getText().toString());
        assertEquals("7", ((TextView) screen.findViewById(R.id.txtCountScanned)).getText().toString());
    }

    /** Turned at the location or at a line's detail, the journal screen reopens the location, which still counts. */
    @Test
    public void turningTheDeviceReopensTheLocationFromItAndFromALineDetail() throws Exception {
        // The rotated activity comes back at the location with the server's count of 11 for
        // Hammer, and one scan then makes it 12.
        Activity screen = AppHost.rotate(openLocation(server, 0, "INV-2024-001", "A-01"));
        await(() -> "11".equals(quantityOf(screen, "Hammer")));
        assertEquals("A-01", ((TextView) screen.findViewById(R.id.text_title)).getText().toString());
        BarcodeManager.scan(HAMMER);
        await(() -> "12".equals(quantityOf(screen, "Hammer")));

        childWithText(screen.findViewById(R.id.list), R.id.descriptionTextView, "Hammer").performClick();
        await(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.content) instanceof ItemDetailFragment);
        // The second turn happens with the line's detail open. The location list is expected back
        // with the count kept and no no_line toast.
        Activity turned = AppHost.rotate(screen);
        await(() -> "12".equals(quantityOf(turned, "Hammer")));
        assertFalse(ShadowToast.showedToast(turned.getString(R.string.no_line)));
    }

    @Test
    public void theMenuResetsTheCountOfTheLocation() throws Exception {
        Activity screen = openLocation(server, 0, "INV-2024-001", "A-01");

        // The action_scan menu item asks for confirmation, and its positive button resets the
        // location's counts.
        shadowOf(screen).clickMenuItem(R.id.action_scan);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Both lines at l1 are zero on the server, and the screen shows 0 for Hammer and 0 counted
        // articles.
        await(() -> serverLine(server, "j1", "a1", "l1").get("quantity").getAsInt() == 0);
        assertEquals(0, serverLine(server, "j1", "a2", "l1").get("quantity").getAsInt());
        assertEquals("0", quantityOf(screen, "Hammer"));
        assertEquals("0", ((TextView) screen.findViewById(R.id.text_article_count)).getText().toString());

        assertNoProgressOverlay(screen);
        // Completing after a reset still opens the summary, and the progress overlay is gone both
        // before the tap and after it.
        tap(screen, screen.findViewById(R.id.btn_complete));
        await(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.content) instanceof ScanSummaryFragment);
        assertNoProgressOverlay(screen);
    }

    @Test
    public void aMutationLineGetsTheReasonPicked() throws Exception {
        // Card 3 opens a mutation journal, whose server ids here are j4 for the journal and l4 for
        // the location.
        Activity screen = openLocation(server, 3, "MUT-2024-001", "S-01");

        BarcodeManager.scan(HAMMER);
        await(() -> "1".equals(quantityOf(screen, "Hammer")));
        View hammer = childWithText(screen.findViewById(R.id.list), R.id.descriptionTextView, "Hammer");
        await(() -> serverLine(server, "j4", "a1", "l4") != null);
        // In a mutation journal a scan shows 1 on screen but is stored as -1 on the server, with
        // no reasonId until one is picked.
        assertEquals(-1, serverLine(server, "j4", "a1", "l4").get("quantity").getAsInt());
        assertNull(serverLine(server, "j4", "a1", "l4").get("reasonId"));

        hammer.findViewById(R.id.addReasonButton).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        await(() -> reasons.getChildCount() == 3);
        // Three reasons are listed and the second is picked. That closes the dialog, saves r2 on
        // the line and shows Lost on the row.
        reasons.getChildAt(1).performClick();

        await(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("ShowReasonsDialog") == null);
        await(() -> serverLine(server, "j4", "a1", "l4").has("reasonId"));
        assertEquals("r2", serverLine(server, "j4", "a1", "l4").get("reasonId").getAsString());
        assertEquals("Lost", ((TextView) hammer.findViewById(R.id.reasonTextView)).getText().toString());

        // turned with the picker open: the location reopens without the picker, whose line is gone
        hammer.findViewById(R.id.addReasonButton).performClick();
        await(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("ShowReasonsDialog") != null);
        Activity turned = AppHost.rotate(screen);
        await(() -> "1".equals(quantityOf(turned, "Hammer")));
        assertNull(((FragmentActivity) turned).getSupportFragmentManager().findFragmentByTag("ShowReasonsDialog"));
    }
}
