/*
 * Runs after a drive load: it hides the loading view and gives the adapter the children of the
 * current tree node. With refreshAll set it also shows those items; otherwise it posts
 * DriveSelectFirstRunnable to run 50 ms later.
 */
package com.github.tvbox.osc.ui.activity;

public final class DriveRefreshRunnable implements Runnable {

    public final DriveLoadCallback driveHolder;

    public final boolean refreshAll;

    public DriveRefreshRunnable(DriveLoadCallback holder,boolean refreshAll) {
        this.driveHolder = holder;
        this.refreshAll = refreshAll;
    }

    @Override
    public final void run() {
        DriveActivity driveActivity = this.driveHolder.activity;
        driveActivity.dismissLoading();
        driveActivity.driveAdapter.setItems(driveActivity.driveTree.current.getChildren());
        if (this.refreshAll) {
            driveActivity.showItems(driveActivity.driveTree.current.getChildren());
        } else{
            driveActivity.handler.postDelayed(new DriveSelectFirstRunnable(this), 50L);
        }
    }
}
