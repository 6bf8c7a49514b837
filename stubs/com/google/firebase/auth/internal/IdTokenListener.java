package com.google.firebase.auth.internal;

/**
 * Stand-in for firebase-auth-interop's IdTokenListener: implemented by the first commit's Firestore
 * class d, which declares no listener method; the served interface's abstract onIdTokenChanged would
 * leave d uncompilable as it is, so none is declared here.
 */
public interface IdTokenListener {
}
