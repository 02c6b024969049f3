package com.github.tvbox.osc.autochange;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Makes the main-thread handler that runs scheduled changes.
 */
public final class HandlerInit implements Function0<Handler> {
    public static final HandlerInit INSTANCE = new HandlerInit();

    @Override
    public Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
