/*
 * Smoothly scrolls the EPG list to the stored position. It is posted to the list view after the
 * selection is set, so the scroll runs on a later pass of the UI thread.
 */
package com.github.tvbox.osc.ui.activity;

public final class EpgScrollRunnable implements Runnable{

    public final EpgItemClickListener parent;

    public final int position;

    public EpgScrollRunnable(EpgItemClickListener listener, int position) {
        this.parent = listener;
        this.position = position;
    }

    @Override
    public final void run() {
        this.parent.activity.epgListView.smoothScrollToPosition(position);
    }
}
