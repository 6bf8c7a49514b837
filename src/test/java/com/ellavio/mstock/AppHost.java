package com.ellavio.mstock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.datalogic.decode.BarcodeManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part around the app, for the start command and the tests: what the device and the
 * user's system settings do. Robolectric stands in for the device.
 */
public final class AppHost {

    private AppHost() {
    }

    /** WRITE_SETTINGS is granted by the user in the system settings, outside the app. */
    public static void grantWriteSettings(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** The device's active network reaches the internet (Robolectric's default network does not say so). */
    public static void connectInternet() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static Application started;
    private static final Map<Activity, ActivityController<? extends Activity>> running = new IdentityHashMap<>();

    /** Starts the launcher activity that the manifest names, then follows the activities it starts. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        connectInternet();
        // a device always has a screen brightness setting
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        if (started != app) {
            started = app;
            running.clear();
            startProviders(app);
        }
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * As the device does when it starts the app's process: creates the content providers the manifest declares.
     * The process-wide state they set up starts over first (the sandbox keeps it from earlier tests).
     */
    @SuppressWarnings("unchecked")
    private static void startProviders(Application app) throws Exception {
        set(AppInitializer.class, null, "sInstance", null);
        // the device's scanner drops the read listeners of the earlier process
        Field scanners = BarcodeManager.class.getDeclaredField("OPEN");
        scanners.setAccessible(true);
        ((List<?>) scanners.get(null)).clear();
        Object owner = ProcessLifecycleOwner.get();
        set(owner.getClass(), owner, "startedCounter", 0);
        set(owner.getClass(), owner, "resumedCounter", 0);
        set(owner.getClass(), owner, "pauseSent", true);
        set(owner.getClass(), owner, "stopSent", true);
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) registry.setCurrentState(Lifecycle.State.CREATED);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * The device ends the app's process and starts a new one: a new application object on the same storage,
     * whose resources are in the device's language again, as the device creates it before anything else runs.
     */
    public static Application restartProcess() throws ReflectiveOperationException {
        Application old = RuntimeEnvironment.getApplication();
        Configuration device = Resources.getSystem().getConfiguration();
        java.util.Locale.setDefault(device.getLocales().get(0));
        Application app = (Application) Class.forName(old.getApplicationInfo().className).getDeclaredConstructor().newInstance();
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, old.createConfigurationContext(device));
        app.onCreate();
        return app;
    }

    /** Runs the main looper and starts each activity the app asked for; returns the one in front. */
    public static Activity follow(Activity front) throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? front : start(next);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // the device destroys the activities that finished once the next one is shown
        for (Activity done : new ArrayList<>(running.keySet())) {
            if (done.isFinishing()) running.remove(done).pause().stop().destroy();
        }
        running.put(controller.get(), controller);
        return follow(controller.get());
    }

    /** Runs the main looper (and its clock) until the condition holds; the server answers on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** From the launcher, the user points the app at the stock server (shop1) and logs in as anna; returns the home screen. */
    public static Activity logIn(String serverUrl) throws Exception {
        grantWriteSettings(true);
        Activity auth = launch();
        ((EditText) auth.findViewById(R.id.edtWebserviceUrl)).setText(serverUrl);
        ((EditText) auth.findViewById(R.id.edtWebservicePassword)).setText("shop1-secret");
        ((EditText) auth.findViewById(R.id.edtWebShopId)).setText("shop1");
        auth.findViewById(R.id.btnSubmit).performClick();
        await(() -> auth.findViewById(R.id.btn_login) != null);
        ((EditText) auth.findViewById(R.id.edt_user_name)).setText("anna");
        ((EditText) auth.findViewById(R.id.edt_password)).setText("anna123");
        auth.findViewById(R.id.btn_login).performClick();
        await(auth::isFinishing);
        return follow(auth);
    }

    /** The user leaves the app (home button) and comes back to it a while later. */
    public static void leaveAndReturn(Activity front) {
        running.get(front).pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        running.get(front).restart().start().resume();
    }

    /** The device is turned: the activity in front is destroyed and made again from its saved state. */
    public static Activity rotate(Activity front) {
        ActivityController<? extends Activity> controller = running.remove(front);
        controller.recreate();
        running.put(controller.get(), controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Each visible view of the window: its class, id name and text. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        describe(activity.getWindow().getDecorView(), "  ", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), indent + "  ", out);
        }
    }

    /** A PNG of the window under target/ (needs Robolectric's native graphics mode). */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }
}
