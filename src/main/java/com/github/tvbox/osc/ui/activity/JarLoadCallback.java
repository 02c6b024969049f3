/*
 * Receives the result of a jar load for HomeActivity. Both outcomes set jarLoaded. onLoaded
 * schedules a home refresh 50 ms later through JarLoadRunnable whatever its success flag says,
 * while error shows a toast that includes the message instead.
 */
package com.github.tvbox.osc.ui.activity;

import android.widget.Toast;

import com.androidx.JarLoader;

public final class JarLoadCallback implements JarLoader.Callback {
    @Override
    public final void onLoaded(boolean success) {
        this.activity.jarLoaded = true;
        this.activity.handler.postDelayed(new JarLoadRunnable(this), 50L);
    }

    @Override
    public final void error(String msg) {
        this.activity.jarLoaded = true;
        Toast.makeText(this.activity, "jar加载失败"+msg+"请更换接口", Toast.LENGTH_SHORT).show();
    }

    public JarLoadCallback(HomeActivity homeActivity) {
        super();
        this.activity = homeActivity;
    }

    public final HomeActivity activity;
}
