package com.ellavio.mstock.configuration;

import static com.ellavio.mstock.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.datalogic.decode.BarcodeManager;
import com.ellavio.mstock.AppHost;
import com.ellavio.mstock.R;
import com.ellavio.mstock.configuration.fragment.ConfigFragment;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.room.db.AppDatabase;
import com.ellavio.mstock.di.room.module.RoomModule;
import com.ellavio.mstock.di.utils.AES_QR;
import com.ellavio.mstock.login.fragment.LoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import server.StockServer;

/** First run: the configuration screen from the launcher, typed or from a QR code, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ConfigJobTest {

    private StockServer server;

    @Before
    public void startServer() throws Exception {
        server = StockServer.start(0);
        // Each test starts with write-settings access granted and an active network that reports
        // internet capability.
        AppHost.grantWriteSettings(true);
        AppHost.connectInternet();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static Fragment shown(Activity activity) {
        // Gives whatever fragment currently fills R.id.content, or null if none is there; the
        // tests compare its type to tell which screen is showing.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Types the server's address and credentials into the config screen and submits them. */
    public static void configure(Activity auth, String url) throws InterruptedException {
        // The fields are only looked up once the config fragment is shown; await throws "timed
        // out" if it never appears within its 500 rounds.
        await(() -> shown(auth) instanceof ConfigFragment);
        ((EditText) auth.findViewById(R.id.edtWebserviceUrl)).setText(url);
        ((EditText) auth.findViewById(R.id.edtWebservicePassword)).setText("shop1-secret");
        ((EditText) auth.findViewById(R.id.edtWebShopId)).setText("shop1");
        auth.findViewById(R.id.btnSubmit).performClick();
        // Returning only once the login fragment is shown lets callers go straight on to entering
        // user credentials.
        await(() -> shown(auth) instanceof LoginFragment);
    }

    public static Config storedConfig() {
        // Opens its own database instance through the Room module and closes it in finally, so the
        // read holds no handle afterwards. The result may be null when nothing was stored.
        AppDatabase db = RoomModule.INSTANCE.provideRoomDBInstance(RuntimeEnvironment.getApplication());
        try {
            return db.configDao().getConfig();
        } finally {
            db.close();
        }
    }

    @Test
    public void typedConfigIsCheckedStoredAndLeadsToLogin() throws Exception {
        Activity auth = AppHost.launch();

        configure(auth, server.baseUrl);

        Config stored = storedConfig();
        assertEquals(server.baseUrl, stored.getWebServiceUrl());
        assertEquals("shop1", stored.getWebShopId());
        assertEquals("shop1-secret", stored.getWebServicePassword());
        assertEquals("8.2.1.0", stored.getBackupUrl());
        assertTrue(stored.isReady());
        // A second launch with the stored config must end on the login fragment.
        Activity again = AppHost.launch();
        await(() -> shown(again) instanceof LoginFragment);
    }

    /** The network is still connecting: the server answers, the app says it is offline and stops its progress. */
    @Test
    public void aServerAnswerWhileTheNetworkConnectsShowsTheOfflineAlertWithoutProgress() throws Exception {
        Activity auth = AppHost.launch();
        await(() -> shown(auth) instanceof ConfigFragment);
        ConnectivityManager manager = auth.getSystemService(ConnectivityManager.class);
        // The active network info says CONNECTING while connectInternet still gives the network
        // internet capability, so the server can be reached but the connection state is not
        // connected.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        AppHost.connectInternet();
        ((EditText) auth.findViewById(R.id.edtWebserviceUrl)).setText(server.baseUrl);
        ((EditText) auth.findViewById(R.id.edtWebservicePassword)).setText("shop1-secret");
        ((EditText) auth.findViewById(R.id.edtWebShopId)).setText("shop1");
        auth.findViewById(R.id.btnSubmit).performClick();

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Idling once more lets any queued change to the progress view run before its visibility
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, auth.findViewById(R.id.progress).getVisibility());
        assertTrue(shown(auth) instanceof ConfigFragment);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyUrlShowsTheFieldErrorAndStoresNothing() throws Exception {
        Activity auth = AppHost.launch();
        await(() -> shown(auth) instanceof ConfigFragment);
        ((EditText) auth.findViewById(R.id.edtWebShopId)).setText("shop1");

        auth.findViewById(R.id.btnSubmit).performClick();
        // There is no await here because the expected result is that nothing moves on, so the
        // clock is just advanced by a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNotNull(((EditText) auth.findViewById(R.id.edtWebserviceUrl)).getError());
        assertTrue(shown(auth) instanceof ConfigFragment);
        Config stored = storedConfig();
        // Either no config row exists or the row has no URL; both mean the empty submit stored
        // nothing.
        assertTrue(stored == null || stored.getWebServiceUrl() == null);
    }

    @Test
    public void scannedQrCodeFillsTheThreeFields() throws Exception {
        Activity auth = AppHost.launch();
        await(() -> shown(auth) instanceof ConfigFragment);
        String json = "{\"app_name\":\"mStock\",\"web_shop_id\":\"shop1\",\"web_shop_password\":\"shop1-secret\","
                + "\"web_shop_url\":\"" + server.baseUrl + "\"}";

        // The fields are read right after the scan without idling the main looper; only the move
        // to login is awaited.
        BarcodeManager.scan(encrypt(json));

        assertEquals(server.baseUrl, ((EditText) auth.findViewById(R.id.edtWebserviceUrl)).getText().toString());
        assertEquals("shop1-secret", ((EditText) auth.findViewById(R.id.edtWebservicePassword)).getText().toString());
        assertEquals("shop1", ((EditText) auth.findViewById(R.id.edtWebShopId)).getText().toString());
        await(() -> shown(auth) instanceof LoginFragment);
    }

    /** A configuration QR code's text as the QR generator makes it: Base64 of the IV and the cipher text under AES_QR.KEY. */
    private static String encrypt(String json) throws Exception {
        // Fixed IV. Its bytes are placed ahead of the cipher text, so the reader can take the
        // first iv.length bytes back as the IV.
        byte[] iv = "fedcba9876543210".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(AES_QR.TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_QR.KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        // Example: with the 16-byte IV and a 48-byte cipher text, data holds 64 bytes with the IV
        // first, and Base64 turns them into 88 characters.
        byte[] data = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, data, 0, iv.length);
        System.arraycopy(body, 0, data, iv.length, body.length);
        return Base64.getEncoder().encodeToString(data);
    }
}
