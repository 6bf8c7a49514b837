/*
 * Exercises the login screens under Robolectric against a StockServer. Setup starts the server,
 * grants write settings and internet, launches the app and configures it with the server's URL.
 * Each test then logs in through the form and follows the activity the app starts. Results are
 * read from the screen, from toasts and from the user row in the app's database. One test edits
 * the server's private employee store by reflection to block an account.
 */
package com.ellavio.mstock.login;

import static com.ellavio.mstock.AppHost.await;
import static com.ellavio.mstock.configuration.ConfigJobTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellavio.mstock.AppHost;
import com.ellavio.mstock.R;
import com.ellavio.mstock.configuration.ConfigJobTest;
import com.ellavio.mstock.di.room.db.AppDatabase;
import com.ellavio.mstock.di.room.module.RoomModule;
import com.ellavio.mstock.login.activity.AuthActivity;
import com.ellavio.mstock.login.fragment.Configure2FAFragment;
import com.ellavio.mstock.login.fragment.LoginFragment;
import com.ellavio.mstock.login.fragment.Validate2FAFragment;
import com.ellavio.mstock.login.model.User;
import com.ellavio.mstock.main.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.StockServer;

/** Login, two-factor setup and validation, and the session re-check on resume, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private StockServer server;
    private Activity auth;

    @Before
    public void startConfigured() throws Exception {
        // configure needs both the launched activity and the running server's baseUrl, so the
        // server starts first and the launch comes before configure.
        server = StockServer.start(0);
        AppHost.grantWriteSettings(true);
        AppHost.connectInternet();
        auth = AppHost.launch();
        ConfigJobTest.configure(auth, server.baseUrl);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void logIn(String username, String password, boolean remember) {
        ((EditText) auth.findViewById(R.id.edt_user_name)).setText(username);
        ((EditText) auth.findViewById(R.id.edt_password)).setText(password);
        // A click toggles the box, so it is clicked once, and only when remembering is asked for.
        if (remember) auth.findViewById(R.id.chk_autologin).performClick();
        auth.findViewById(R.id.btn_login).performClick();
    }

    /** Waits until the app asks for another activity, and starts it. */
    private static Activity next(Activity front) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // peekNextStartedActivity leaves the intent queued, so follow can still take it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return AppHost.follow(front);
    }

    private static User storedUser() {
        // A separate handle reads the stored user and is closed in finally.
        AppDatabase db = RoomModule.INSTANCE.provideRoomDBInstance(RuntimeEnvironment.getApplication());
        try {
            return db.userDao().getUser();
        } finally {
            db.close();
        }
    }

    @Test
    public void rightPasswordOpensMainAndRemembersTheUser() throws Exception {
        logIn("anna", "anna123", true);

        assertTrue(next(auth) instanceof MainActivity);
        // The remembered user row holds the entered name and token and the server's employee id
        // e1.
        User user = storedUser();
        assertEquals("anna", user.getName());
        assertEquals("anna123", user.getToken());
        assertEquals("e1", user.getUserId());
    }

    @Test
    public void wrongPasswordShowsItsErrorAndStays() throws Exception {
        logIn("anna", "wrong", false);

        // The toast arrives only after the server answers, so it is awaited before its text is
        // compared.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(auth.getString(R.string.username_password_incorrect), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(auth) instanceof LoginFragment);
        // After the failure the spinner is gone, the button accepts taps again and no activity has
        // been started.
        assertEquals(View.GONE, auth.findViewById(R.id.progress).getVisibility());
        assertTrue(auth.findViewById(R.id.btn_login).isClickable());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void twoFactorEmployeeSetsUpAndValidatesWithTheAuthenticatorCode() throws Exception {
        logIn("carla", "carla123", false);
        await(() -> shown(auth) instanceof Configure2FAFragment);
        // The setup screen shows the shared secret, which the test keeps to compute the code an
        // authenticator would show.
        String secret = ((TextView) auth.findViewById(R.id.textView1)).getText().toString();

        auth.findViewById(R.id.button).performClick();
        await(() -> shown(auth) instanceof Validate2FAFragment);
        // The code is made from the same secret at the current time, so it matches what the server
        // expects now.
        String code = StockServer.totp(secret, System.currentTimeMillis());
        int[] boxes = {R.id.et_code1, R.id.et_code2, R.id.et_code3, R.id.et_code4, R.id.et_code5, R.id.et_code6};
        // Each of the six boxes takes one digit of the code, in order.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) auth.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        auth.findViewById(R.id.btnSubmit).performClick();

        assertTrue(next(auth) instanceof MainActivity);
    }

    @Test
    public void resumeWithTheEmployeeBlockedReturnsToLogin() throws Exception {
        logIn("anna", "anna123", true);
        Activity main = next(auth);
        // The account is blocked only on the server, so the app learns of it when it re-checks the
        // session on return.
        blockOnServer("anna");

        AppHost.leaveAndReturn(main);
        // The activity started on return is the login activity, which then shows the login form.
        Activity front = next(main);

        assertTrue(front instanceof AuthActivity);
        await(() -> shown(front) instanceof LoginFragment);
    }

    /** The shop's administrator blocks the employee in the stand-in server's store. */
    private void blockOnServer(String username) throws ReflectiveOperationException {
        // Reflection reaches the server's private JsonObject store, and editing it in place
        // changes what later requests see.
        Field store = StockServer.class.getDeclaredField("db");
        store.setAccessible(true);
        for (JsonElement employee : ((JsonObject) store.get(server)).getAsJsonArray("employees")) {
            if (employee.getAsJsonObject().get("username").getAsString().equals(username)) {
                // addProperty sets isBlocked to true, replacing any value the employee had.
                employee.getAsJsonObject().addProperty("isBlocked", true);
            }
        }
    }
}
