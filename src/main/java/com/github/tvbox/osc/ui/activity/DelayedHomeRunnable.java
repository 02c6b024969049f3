package com.github.tvbox.osc.ui.activity;

public final class DelayedHomeRunnable implements Runnable {
    public DelayedHomeRunnable(SourceLoadCallback hand) {
        this.owner = hand;
    }

    public final SourceLoadCallback owner;
    @Override
    public final void run() {
        SourceLoadCallback argument = owner;
        HomeActivity activity = argument.parent.task.activity;
        activity.refreshHome();
        argument.parent.task.dialog.hide();
    }
}
