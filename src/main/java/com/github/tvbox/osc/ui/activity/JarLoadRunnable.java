package com.github.tvbox.osc.ui.activity;

public final class JarLoadRunnable implements Runnable {
    @Override
    public final void run() {
        JarLoadCallback argument = this.owner;
        HomeActivity activity = argument.activity;
        activity.refreshHome();
        argument.activity.getClass();
    }

    public JarLoadRunnable(JarLoadCallback callback) {
        super();
        this.owner = callback;
    }

    public final JarLoadCallback owner;
}
