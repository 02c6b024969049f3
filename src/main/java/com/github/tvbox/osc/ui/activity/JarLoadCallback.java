package com.github.tvbox.osc.ui.activity;

import android.widget.Toast;

import com.androidx.JarLoader;

public final class JarLoadCallback implements JarLoader.Callback {
    @Override
    public final void onLoaded(boolean success) {
        HomeActivity homeActivity = this.activity;
        homeActivity.jarLoaded = true;
        homeActivity.handler.postDelayed(new JarLoadRunnable(this), 50L);
    }

    @Override
    public final void error(String msg) {
        HomeActivity homeActivity = this.activity;
        // Failure also sets jarLoaded, so waiting code does not block; the user is asked to switch
        // sources.
        homeActivity.jarLoaded = true;
        Toast.makeText(homeActivity, "jar加载失败"+msg+"请更换接口", Toast.LENGTH_SHORT).show();
        return;
    }

    public JarLoadCallback(HomeActivity homeActivity) {
        super();
        this.activity = homeActivity;
    }

    public final HomeActivity activity;
}
