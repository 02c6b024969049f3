/*
 * Moves the drive list's selection back to row 0, reaching the activity through the
 * DriveRefreshRunnable that posted it.
 */
package com.github.tvbox.osc.ui.activity;

// 选回第一行
public final class DriveSelectFirstRunnable implements Runnable  {

    public final DriveRefreshRunnable parent;

    public DriveSelectFirstRunnable(DriveRefreshRunnable driveRefreshRunnable) {
        super();
        this.parent = driveRefreshRunnable;
    }

    @Override
    public final void run() {
        this.parent.driveHolder.activity.listView.setSelection(0);
    }
}
