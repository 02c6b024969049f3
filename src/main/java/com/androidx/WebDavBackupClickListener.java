package com.androidx;

import android.view.View;

import com.github.tvbox.osc.ui.activity.BackUpActivity;
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import java.io.File;
import java.io.IOException;

/**
 * WebDAV backup: zips the app's data to a temp zip in the cache folder, uploads it to the saved
 * WebDAV folder under a new name, then refreshes the list. Without a valid login it only asks for
 * one.
 */
public final class WebDavBackupClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        BackUpActivity activity = (BackUpActivity) v.getContext();
        if (!upload(activity.webDavClient, () -> activity.runOnUiThread(() -> activity.refreshWebDavList(false)))) {
            activity.refreshWebDavList(true);
        }
    }

    /**
     * Uploads a new backup with the saved login in the background and runs {@code done} after a
     * good upload; false, doing nothing, when no valid login is saved.
     */
    public static boolean upload(OkHttpSardine client, Runnable done) {
        WebDavBackUpBean webDav = WebDavConfig.load();
        if (webDav == null || !webDav.isValid()) {
            return false;
        }
        client.setCredentials(webDav.getName(), webDav.getPwd());
        BackgroundTasks.execute(() -> {
            File tmp = new File(PathHelper.getCachePath(), "tmp" + Thread.currentThread().getId() + ".zip");
            String folder = BackupData.folder(webDav.getUrl());
            try {
                BackupData.zip(tmp);
                if (!client.exists(folder)) {
                    client.createDirectory(folder);
                }
                client.put(folder + BackupData.newName(), tmp, "application/zip");
                Toasts.show("备份成功");
                done.run();
            } catch (IOException e) {
                Toasts.show("备份失败: " + e.getMessage());
            } finally {
                tmp.delete();
            }
        });
        return true;
    }
}
