/*
 * Stores the given FirebaseAuthCredentialsProvider in a public final field while implementing
 * IdTokenListener.
 */
package com.google.firebase.firestore.auth;

import com.google.firebase.auth.internal.IdTokenListener;

public final class d implements IdTokenListener {
  public final FirebaseAuthCredentialsProvider a;

  public d(FirebaseAuthCredentialsProvider credentialsProvider) {
    this.a = credentialsProvider;
  }
}
