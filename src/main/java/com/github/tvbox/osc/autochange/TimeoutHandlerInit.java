package com.github.tvbox.osc.autochange;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Makes the main-thread handler for the auto change's timeouts.
 */
public final class TimeoutHandlerInit implements Function0<Handler> {
    public static final TimeoutHandlerInit INSTANCE = new TimeoutHandlerInit();

    @Override
    public Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
