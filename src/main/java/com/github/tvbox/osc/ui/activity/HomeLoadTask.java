package com.github.tvbox.osc.ui.activity;

import android.app.ProgressDialog;

import com.androidx.TaskRunner;

/**
 * The home screen's config load: shows the loading dialog and runs the load in the background.
 */
public final class HomeLoadTask {
    public final HomeActivity activity;
    public final ProgressDialog dialog;

    public HomeLoadTask(HomeActivity activity) {
        this.activity = activity;
        this.dialog = new ProgressDialog(activity);
    }

    public void start() {
        dialog.show();
        TaskRunner.execute(new SourceLoadRunnable(this));
    }
}
