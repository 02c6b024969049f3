package com.github.tvbox.osc.ui.activity;

import android.os.Handler;
import android.os.Looper;

import com.androidx.ArityLambda;
import com.androidx.DelayedTask;
import com.androidx.Toasts;
import com.androidx.VoidResult;

import kotlin.jvm.functions.Function0;

public final class RestoreSuccessAction extends ArityLambda implements  Function0 {
    @Override
    public Object invoke() {
        showSuccess();
        return VoidResult.INSTANCE;
    }

    public static final RestoreSuccessAction INSTANCE = new RestoreSuccessAction();

    /**
     * Shows the toast at once and runs the follow-up task 500 ms later on the main thread.
     */
    public final void showSuccess() {
        Toasts.show("恢复成功");
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(0), 500L);
    }

    public RestoreSuccessAction() {
        super(0);
    }
}
