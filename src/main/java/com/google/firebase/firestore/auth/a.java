/*
 * Stores the given FirebaseAppCheckTokenProvider in a public final field while implementing
 * AppCheckTokenListener.
 */
package com.google.firebase.firestore.auth;

import com.google.firebase.appcheck.interop.AppCheckTokenListener;

public final class a implements AppCheckTokenListener {
  public final FirebaseAppCheckTokenProvider a;

  public a(FirebaseAppCheckTokenProvider tokenProvider) {
    this.a = tokenProvider;
  }
}
