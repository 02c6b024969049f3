// Stand-in for blankj utilcode's app-info helper (AAR-only library): gives the app's label.
package com.blankj.utilcode.util;

import android.app.Application;

public final class AppUtils {
    private AppUtils() {
    }

    /** The app's name as the launcher shows it. */
    public static String getAppName() {
        Application app = Utils.getApp();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}
