/*
 * Posts the toast to the main looper, so show can be called from any thread, and uses the
 * application context, so no activity is needed.
 */
package com.androidx;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.github.tvbox.osc.base.App;

/**
 * Shows a short toast on the main thread.
 */
public final class Toasts {
    private Toasts() {
    }

    public static void show(String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.Companion.getInstance(), message, Toast.LENGTH_SHORT).show());
    }
}
