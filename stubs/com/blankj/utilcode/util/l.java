// Stand-in for blankj utilcode's application holder (AAR-only library): hands out the app's context.
package com.blankj.utilcode.util;

import android.app.Application;

import com.github.tvbox.osc.base.App;

public final class l {
    private l() {
    }

    /** The application. */
    public static Application b() {
        return App.Companion.getInstance();
    }
}
