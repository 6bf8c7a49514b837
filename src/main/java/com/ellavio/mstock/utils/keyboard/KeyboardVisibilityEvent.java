/*
 * Reports when an activity's soft keyboard opens or closes. After each layout pass of the content
 * view, it checks whether the IME insets are visible. The listener hears only changes, and the
 * returned Unregistrar removes the layout listener.
 */
package com.ellavio.mstock.utils.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class KeyboardVisibilityEvent {

    public interface Listener {
        void onVisibilityChanged(boolean isOpen);
    }

    private KeyboardVisibilityEvent() {
    }

    /**
     * Tells the listener each time the soft keyboard of the activity opens or closes, until the
     * returned Unregistrar is called.
     */
    public static Unregistrar registerEventListener(Activity activity, Listener listener) {
        View root = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so a keyboard that is already open at registration is reported on the
            // first layout, and a closed one is not.
            private boolean wasOpen;

            @Override
            public void onGlobalLayout() {
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(root);
                // When there are no insets, as before the view is attached, the keyboard counts as
                // closed.
                boolean isOpen = insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
                if (isOpen != wasOpen) {
                    wasOpen = isOpen;
                    listener.onVisibilityChanged(isOpen);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return () -> root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
}
