/*
 * Base for AuthActivity that starts Hilt field injection once a context is available, using a
 * listener registered in the constructor. inject checks a flag so that repeat calls do nothing. On
 * its first call it asks the generated component to inject this activity.
 */
package com.ellavio.mstock.login.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ellavio.mstock.base.activity.BaseScannerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AuthActivity extends BaseScannerActivity {
  private boolean injected3 = false;

  Hilt_AuthActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context1) {
         inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected3) {
      injected3 = true;
      ((AuthActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectAuthActivity((AuthActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
