// Stand-in for blankj utilcode's app-info helper (AAR-only library): gives the app's label.
package com.blankj.utilcode.util;

import android.app.Application;

public final class f {
    private f() {
    }

    /** The app's name as the launcher shows it. */
    public static String b() {
        Application app = l.b();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}
