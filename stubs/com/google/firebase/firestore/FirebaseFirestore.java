package com.google.firebase.firestore;

/**
 * Stand-in for Cloud Firestore's client (not served here, and Google's cloud can't be reached): a
 * type only, since the app injects it and calls nothing on it.
 */
public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }
}
