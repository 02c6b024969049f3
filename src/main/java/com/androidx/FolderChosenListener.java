package com.androidx;

import com.github.tvbox.osc.ui.activity.DriveActivity;
import com.obsez.android.lib.filechooser.ChooserDialog;

import java.io.File;

/**
 * Saves the folder chosen in the folder chooser as a local drive named after the folder.
 */
public final class FolderChosenListener implements ChooserDialog.Result {
    public final DriveActivity activity;

    public FolderChosenListener(DriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoosePath(String path, File pathFile) {
        StorageDrive.add(new StorageDrive(pathFile.getName(), StorageDrive.Type.LOCAL, path, null, null));
    }
}
