/*
 * Adds Hilt field injection to MainActivity. The constructor registers a context-available
 * listener, and once the activity's context becomes available the listener calls inject, which
 * asks the activity's component to inject MainActivity. The injected4 flag is set before
 * injecting, so later calls to inject do nothing and the injection runs at most once.
 */
package com.ellavio.mstock.main.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ellavio.mstock.base.activity.BaseScannerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MainActivity extends BaseScannerActivity {
  private boolean injected4 = false;

  Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected4) {
      injected4 = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
