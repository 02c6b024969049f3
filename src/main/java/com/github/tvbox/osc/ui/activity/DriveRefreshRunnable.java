package com.github.tvbox.osc.ui.activity;

import com.github.tvbox.osc.base.BaseActivity;

public final class DriveRefreshRunnable implements Runnable {

    public final DriveLoadCallback driveHolder;

    public final boolean refreshAll;

    public DriveRefreshRunnable(DriveLoadCallback holder,boolean refreshAll) {
        this.driveHolder = holder;
        this.refreshAll = refreshAll;
    }

    /**
     * Always dismisses loading. With refreshAll the list is shown again; otherwise items are only
     * reset, and the first row is selected 50 ms later.
     */
    @Override
    public final void run() {
        DriveLoadCallback holder = this.driveHolder;
        BaseActivity baseActivity = holder.activity;
        baseActivity.dismissLoading();
        if (this.refreshAll) {
            DriveActivity driveActivity = holder.activity;
            driveActivity.driveAdapter.setItems(driveActivity.driveTree.current.getChildren());
            DriveActivity driveActivity2 = holder.activity;
            driveActivity2.showItems(driveActivity2.driveTree.current.getChildren());
        } else{
            DriveActivity driveActivity = holder.activity;
            driveActivity.driveAdapter.setItems(driveActivity.driveTree.current.getChildren());
            holder.activity.handler.postDelayed(new DriveSelectFirstRunnable(this), 50L);
        }
    }
}
