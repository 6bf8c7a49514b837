package com.google.firebase.appcheck.interop;

/**
 * Stand-in for firebase-appcheck-interop's AppCheckTokenListener (not served here): implemented by the
 * first commit's Firestore class a, which declares no listener method, so none is declared here.
 */
public interface AppCheckTokenListener {
}
