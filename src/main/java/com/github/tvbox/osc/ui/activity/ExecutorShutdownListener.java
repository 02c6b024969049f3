/*
 * Runs when the quick search dialog closes. It stops the detail page's search pool with
 * shutdownNow and stores the tasks that never started in pendingSearchTasks, so the next search
 * click can run them. It then clears the pool field; any error is only printed.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.DialogInterface;

import java.util.concurrent.ExecutorService;

public final class ExecutorShutdownListener implements DialogInterface.OnDismissListener {

    public final DetailSearchClickListener owner;



    public ExecutorShutdownListener(DetailSearchClickListener detailSearchClickListener) {
        this.owner = detailSearchClickListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        try {
            ExecutorService threadPool = owner.detailActivity.searchExecutor;
            if (threadPool != null) {
                owner.detailActivity.pendingSearchTasks = threadPool.shutdownNow();
                this.owner.detailActivity.searchExecutor = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
