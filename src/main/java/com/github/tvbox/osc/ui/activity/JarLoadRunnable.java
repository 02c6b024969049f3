/*
 * Refreshes the home screen of the HomeActivity held by the JarLoadCallback that posted it.
 */
package com.github.tvbox.osc.ui.activity;

public final class JarLoadRunnable implements Runnable {
    @Override
    public final void run() {
        this.owner.activity.refreshHome();
    }

    public JarLoadRunnable(JarLoadCallback callback) {
        super();
        this.owner = callback;
    }

    public final JarLoadCallback owner;
}
