/*
 * Runs after a restore finishes: it shows a success toast, then posts DelayedTask(0) to the main
 * looper 500 ms later and returns Unit. Because the Handler is bound to the main looper, the post
 * works when this is invoked from another thread.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Handler;
import android.os.Looper;

import com.androidx.DelayedTask;
import com.androidx.Toasts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestoreSuccessAction extends Lambda implements  Function0 {
    @Override
    public Object invoke() {
        showSuccess();
        return Unit.INSTANCE;
    }

    public static final RestoreSuccessAction INSTANCE = new RestoreSuccessAction();

    public final void showSuccess() {
        Toasts.show("恢复成功");
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(0), 500L);
    }

    public RestoreSuccessAction() {
        super(0);
    }
}
