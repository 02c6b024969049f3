package com.androidx;

import android.content.Context;
import android.content.Intent;

import com.github.tvbox.osc.base.App;

/**
 * Kind 0 (after a restore): opens the app again from its launch screen in a fresh task, so every
 * screen is rebuilt from the restored settings.
 */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = App.Companion.getInstance();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launch);
        }
    }
}
