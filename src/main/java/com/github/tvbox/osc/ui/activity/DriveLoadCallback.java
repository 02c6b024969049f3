package com.github.tvbox.osc.ui.activity;

import com.androidx.DriveFolderFile;

import java.util.List;

/**
 * Receives a folder's entries from the loading thread and posts the list refresh.
 */
public final class DriveLoadCallback {
    public final DriveActivity activity;

    public DriveLoadCallback(DriveActivity activity) {
        this.activity = activity;
    }

    /** Stores the entries as the current folder's children; {@code refreshAll} also re-shows the list. */
    public void loaded(List<DriveFolderFile> entries, boolean refreshAll) {
        activity.driveTree.current.children = entries;
        activity.handler.post(new DriveRefreshRunnable(this, refreshAll));
    }
}
