// Stand-in for blankj utilcode's application holder (AAR-only library): hands out the app's context.
package com.blankj.utilcode.util;

import android.app.Application;

import com.github.tvbox.osc.base.App;

public final class Utils {
    private Utils() {
    }

    /** The application. */
    public static Application getApp() {
        return App.Companion.getInstance();
    }
}
