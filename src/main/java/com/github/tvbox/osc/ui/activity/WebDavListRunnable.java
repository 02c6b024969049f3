/*
 * Lists the backup folder named by the bean's URL through the activity's WebDAV client and keeps
 * only .zip files. It orders them, appends a title row and one row per file to the caller's list,
 * and passes that list to the screen's adapter on the UI thread. A failed listing shows a toast
 * and returns before the list or the adapter is touched.
 */
package com.github.tvbox.osc.ui.activity;

import com.androidx.BackupData;
import com.androidx.Toasts;
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.thegrizzlylabs.sardineandroid.DavResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the zip backups in the WebDAV folder, newest first, under a title row, and shows them in
 * the screen's list on the main thread.
 */
public final class WebDavListRunnable implements Runnable {
    public final BackUpActivity activity;
    public final WebDavBackUpBean webDav;
    /**
     * Rows are appended to this list, so anything it already holds stays ahead of the title row.
     */
    public final ArrayList data;

    public WebDavListRunnable(BackUpActivity activity, WebDavBackUpBean webDav, ArrayList data) {
        this.activity = activity;
        this.webDav = webDav;
        this.data = data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        List<DavResource> resources;
        try {
            resources = activity.webDavClient.list(BackupData.folder(webDav.getUrl()));
        } catch (IOException e) {
            Toasts.show("获取webdav备份失败: " + e.getMessage());
            return;
        }
        // Directories and names not ending in ".zip" are dropped; the test is case-sensitive, so
        // "a.ZIP" is dropped too.
        resources.removeIf(r -> r.isDirectory() || !r.getName().endsWith(".zip"));
        // Names compare as plain strings in descending order, so "b.zip" comes before "a.zip".
        resources.sort((a, b) -> b.getName().compareTo(a.getName()));
        BackUpActivity.BackUpItem title = new BackUpActivity.BackUpItem();
        // Type 16 marks the title row and type 17 each file row, which lets one list carry both
        // kinds.
        title.type = 16;
        title.title = "WebDAV备份";
        data.add(title);
        for (DavResource resource : resources) {
            BackUpActivity.BackUpItem item = new BackUpActivity.BackUpItem();
            item.type = 17;
            item.resource = resource;
            data.add(item);
        }
        activity.runOnUiThread(() -> activity.getAdapter().setNewData(data));
    }
}
