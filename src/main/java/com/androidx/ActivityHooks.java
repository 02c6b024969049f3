package com.androidx;

import android.app.Activity;
import android.util.Log;

/**
 * Lifecycle hook points that activities call once they have set up their views.
 */
public final class ActivityHooks {
    private static final String TAG = "ActivityHooks";

    private ActivityHooks() {
    }

    /** Called at the end of an activity's onCreate; it records the created screen in the log. */
    public static void onCreated(Activity activity) {
        Log.d(TAG, "created " + activity.getClass().getName());
    }
}
