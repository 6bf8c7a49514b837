/*
 * Builds the app's Dagger singleton component on first request and injects MStockApp's fields
 * once, before Application.onCreate runs. The manager holds a supplier that builds the component
 * with an ApplicationContextModule wrapping this app. injectIfNecessary casts that component to
 * the generated entry point and injects.
 */
package com.ellavio.mstock.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MStockApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() { return DaggerMStockApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_MStockApp.this)).build(); }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so any later call returns without injecting a second
      // time.
      injected = true;
      ((MStockApp_GeneratedInjector) generatedComponent()).injectMStockApp(UnsafeCasts.<MStockApp>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass's onCreate code placed after its own
    // super.onCreate call sees the fields filled.
    injectIfNecessary();
    super.onCreate();
  }
}
