/*
 * Injects JournalActivity once its context becomes available, using a listener registered from the
 * constructor. inject overrides the superclass hook and runs at most once, guarded by injected2.
 * It obtains the component through this activity as a GeneratedComponentManagerHolder and casts it
 * to JournalActivity_GeneratedInjector.
 */
package com.ellavio.mstock.journal.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ellavio.mstock.base.activity.BaseScannerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_JournalActivity extends BaseScannerActivity {
    private boolean injected2 = false;

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_JournalActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!this.injected2) {
            // The flag is set before injecting, so a repeat call from the listener or from
            // elsewhere returns without injecting again.
            this.injected2 = true;
            ((JournalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectJournalActivity((JournalActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_JournalActivity() {
        // The listener must be registered in the constructor so that it is in place before the
        // activity's context becomes available; a later registration would miss that moment.
        registerContextListener();
    }
}
