package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config (Google's cloud can't be reached here): fetchAndActivate loads
 * the values from firebase-remote-config.properties on the class path, as the real one fetches the
 * project's template; getString answers from the activated values, "" for an unknown key.
 */
public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Succeeds with true when the fetched values differ from the active ones (and are now active). */
    public synchronized Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("/firebase-remote-config.properties")) {
            if (in == null) {
                return Tasks.forException(new IOException("firebase-remote-config.properties not on the class path"));
            }
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        return active.getProperty(key, "");
    }
}
