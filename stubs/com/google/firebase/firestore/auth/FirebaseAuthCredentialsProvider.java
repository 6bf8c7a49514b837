package com.google.firebase.firestore.auth;

/**
 * Stand-in for Cloud Firestore's FirebaseAuthCredentialsProvider (Firestore is not served here): a
 * type only, named by the first commit's listener class d, which calls nothing on it.
 */
public final class FirebaseAuthCredentialsProvider {
}
