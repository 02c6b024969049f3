/*
 * Runs once a source has loaded: it refreshes the home screen of the activity reached through the
 * callback chain, then hides that task's dialog.
 */
package com.github.tvbox.osc.ui.activity;

public final class DelayedHomeRunnable implements Runnable {
    public DelayedHomeRunnable(SourceLoadCallback hand) {
        this.owner = hand;
    }

    public final SourceLoadCallback owner;
    @Override
    public final void run() {
        owner.parent.task.activity.refreshHome();
        owner.parent.task.dialog.hide();
    }
}
