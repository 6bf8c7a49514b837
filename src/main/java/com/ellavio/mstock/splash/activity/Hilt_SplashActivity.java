/*
 * Hilt base for the splash activity that injects its fields once, as soon as a context is
 * available. The constructor registers a context listener, and that listener triggers inject.
 */
package com.ellavio.mstock.splash.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ellavio.mstock.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SplashActivity extends BaseActivity {
  /**
   * Guards inject so that repeated context callbacks inject only once.
   */
  private boolean injected5 = false;

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_SplashActivity() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected5) {
      injected5 = true;
      // The activity itself is cast to the component holder, and the component is then cast to the
      // entry point that can inject SplashActivity.
      SplashActivity_GeneratedInjector splashActivity_GeneratedInjector = ((SplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SplashActivity>unsafeCast(this)).generatedComponent());
      splashActivity_GeneratedInjector.injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
