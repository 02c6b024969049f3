package com.github.tvbox.osc.ui.activity;

import android.text.TextUtils;

import com.androidx.JarLoader;
import com.androidx.SourceStore;
import com.androidx.Toasts;

/**
 * End of the config load: the home is refreshed and the dialog hidden; after a good load the
 * config's spider jar, if any, is loaded.
 */
public final class SourceLoadCallback implements SourceStore.LoadCallback {
    public final SourceLoadRunnable parent;

    public SourceLoadCallback(SourceLoadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void success() {
        HomeActivity activity = parent.task.activity;
        activity.handler.post(new DelayedHomeRunnable(this));
        String spider = SourceStore.get().getSpider();
        if (!TextUtils.isEmpty(spider)) {
            JarLoader.load(spider, new JarLoadCallback(activity));
        }
    }

    @Override
    public void error(String msg) {
        Toasts.show(msg);
        parent.task.activity.handler.post(new DelayedHomeRunnable(this));
    }
}
