package com.github.tvbox.osc.ui.activity;

import com.androidx.Prefs;
import com.androidx.SourceStore;

/**
 * Loads the config from the "api_url" setting (on a background thread).
 */
public final class SourceLoadRunnable implements Runnable {
    public final HomeLoadTask task;

    public SourceLoadRunnable(HomeLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        SourceStore.get().loadConfig(Prefs.get("api_url", ""), new SourceLoadCallback(this));
    }
}
