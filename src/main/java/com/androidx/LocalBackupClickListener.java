package com.androidx;

import android.view.View;

import com.github.tvbox.osc.ui.activity.BackUpActivity;

import java.io.File;
import java.io.IOException;

/**
 * Kind 0 (the only one the screen uses): zips the app's data into a new file in
 * {@link PathHelper#getBackupDir()} in the background and tells where it went.
 */
public final class LocalBackupClickListener implements View.OnClickListener {
    public final BackUpActivity activity;
    public final int kind;

    public LocalBackupClickListener(BackUpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        BackgroundTasks.execute(() -> {
            File target = new File(PathHelper.getBackupDir(), BackupData.newName());
            try {
                BackupData.zip(target);
                Toasts.show("备份成功: " + target.getAbsolutePath());
            } catch (IOException e) {
                Toasts.show("备份失败: " + e.getMessage());
            }
        });
    }
}
