/*
 * Browses saved storage drives as a tree of DriveFolderFile nodes. The root node holds one child
 * for each saved drive. Opening a folder makes it current, lists its entries on a background
 * thread through list, and hands them to DriveLoadCallback, which stores them as that folder's
 * children and posts the refresh to the main handler. Back moves current to the parent and shows
 * its stored children without reloading. Changes to the saved drives arrive as EventBus refresh
 * events, which rebuild the root.
 */
package com.github.tvbox.osc.ui.activity;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.androidx.DriveFolderFile;
import com.androidx.HttpClients;
import com.androidx.RefreshEvent;
import com.androidx.SelectDialogAdapter;
import com.androidx.StorageDrive;
import com.androidx.Toasts;
import com.github.tvbox.osc.base.BaseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.tvbox.jx.oc.main.R;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Drive screen: lists the saved drives; opening a drive or a folder lists its entries, back goes
 * up. In edit mode a click on a drive removes it.
 */
public class DriveActivity extends BaseActivity {
    /** The drive tree and the folder shown. */
    public static final class Tree {
        /**
         * An empty root with no parent; loadDrives replaces it during init.
         */
        public DriveFolderFile current = new DriveFolderFile(null, null, "", "", false);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Tree driveTree = new Tree();
    public TvRecyclerView listView;
    public SelectDialogAdapter<DriveFolderFile> driveAdapter;
    /**
     * In edit mode, a click on a top-level drive removes it instead of opening it.
     */
    public boolean editMode;
    View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drive;
    }

    @Override
    public void init() {
        listView = findViewById(R.id.listView);
        emptyView = findViewById(R.id.txtEmpty);
        findViewById(R.id.btnStorageType).setOnClickListener(new StorageTypeClickListener(this));
        findViewById(R.id.btnEdit).setOnClickListener(v -> toggleEditMode());
        driveAdapter = new SelectDialogAdapter<>(new SelectDialogAdapter.SelectListener() {
            @Override
            public void click(int position, Object obj) {
                open((DriveFolderFile) obj, position);
            }

            @Override
            public String getDisplay(Object obj) {
                DriveFolderFile f = (DriveFolderFile) obj;
                // Folders get a trailing slash, so a folder "movies" reads "movies/".
                return f.isFile ? f.name : f.name + "/";
            }
        }, new DiffUtil.ItemCallback<DriveFolderFile>() {
            @Override
            public boolean areItemsTheSame(DriveFolderFile a, DriveFolderFile b) {
                // Nodes are compared by identity, so a rebuilt node counts as a new row even when
                // its name is unchanged.
                return a == b;
            }

            @Override
            public boolean areContentsTheSame(DriveFolderFile a, DriveFolderFile b) {
                return a == b;
            }
        });
        listView.setAdapter(driveAdapter);
        // Registered before the first load; onDestroy unregisters.
        EventBus.getDefault().register(this);
        loadDrives();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        if (event.type == StorageDrive.REFRESH_TYPE) {
            // An EventBus subscriber runs by default on the thread that posts the event, so the
            // rebuild is moved to the main thread.
            handler.post(this::loadDrives);
        }
    }

    /** Shows the saved drives as the root's children. */
    void loadDrives() {
        // Drive nodes start with an empty path, so opening one lists the top of that drive.
        DriveFolderFile root = new DriveFolderFile(null, null, "", "", false);
        for (StorageDrive drive : StorageDrive.all()) {
            root.children.add(new DriveFolderFile(root, drive, drive.name, "", false));
        }
        driveTree.current = root;
        driveAdapter.setItems(root.children);
        showItems(root.children);
    }

    public void toggleEditMode() {
        editMode = !editMode;
    }

    /** Shows the list, or the empty tip when there is nothing in it. */
    public void showItems(List<DriveFolderFile> items) {
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void open(DriveFolderFile item, int position) {
        // This applies only to a direct child of the parentless root, that is, a drive row; inside
        // a folder, clicks open entries even in edit mode.
        if (editMode && item.parent == driveTree.current && item.parent.parent == null) {
            List<StorageDrive> drives = StorageDrive.all();
            // position is used as an index into StorageDrive.all(), the same list loadDrives built
            // the rows from; the rows are not changed here, and a StorageDrive refresh event
            // rebuilds them.
            drives.remove(position);
            StorageDrive.save(drives);
            return;
        }
        // Files have nothing to open.
        if (item.isFile) {
            return;
        }
        // current is set before loading, so the thread below can tell whether the user moved
        // elsewhere while it ran.
        driveTree.current = item;
        showLoading();
        DriveLoadCallback callback = new DriveLoadCallback(this);
        new Thread(() -> {
            List<DriveFolderFile> entries = new ArrayList<>();
            try {
                list(item, entries);
            } catch (Exception e) {
                // On failure the message is toasted, and whatever entries were gathered before the
                // error, often none, are still delivered.
                Toasts.show("加载失败: " + e.getMessage());
            }
            // Results are dropped if current has changed, for example after back, because loaded
            // writes them into whatever folder is current.
            if (driveTree.current == item) callback.loaded(entries, false);
        }).start();
    }

    /** Lists the folder's entries from its drive: the file system, WebDAV or Alist's list API. */
    static void list(DriveFolderFile folder, List<DriveFolderFile> out) throws Exception {
        StorageDrive drive = folder.drive;
        if (drive.type == StorageDrive.Type.LOCAL) {
            // The path is resolved under the drive's url; listFiles returns null for a missing or
            // unreadable directory, and that is treated as empty.
            File[] files = new File(drive.url, folder.path).listFiles();
            List<File> sorted = new ArrayList<>();
            for (File f : files == null ? new File[0] : files) sorted.add(f);
            // A null comparator sorts by File's natural order, which compares path names.
            sorted.sort(null);
            // Local paths gain a "/" for each level: the file "a" in the drive top gets "/a", and
            // "b" inside it gets "/a/b".
            for (File f : sorted) out.add(new DriveFolderFile(folder, drive, f.getName(), folder.path + "/" + f.getName(), f.isFile()));
        } else if (drive.type == StorageDrive.Type.WEBDAV) {
            OkHttpSardine client = new OkHttpSardine(HttpClients.defaultClient);
            if (drive.user != null && !drive.user.isEmpty()) client.setCredentials(drive.user, drive.pass);
            String base = drive.url.endsWith("/") ? drive.url : drive.url + "/";
            List<DavResource> resources = client.list(base + Uri.encode(folder.path, "/"));
            // The first resource, which a depth-1 WebDAV listing normally returns for the folder
            // itself, is skipped; Math.min keeps an empty reply from failing.
            for (DavResource r : resources.subList(Math.min(1, resources.size()), resources.size())) {
                // WebDAV and Alist paths have no leading slash, and folders end in "/", so "a.mp4"
                // inside "movies/" gets "movies/a.mp4".
                out.add(new DriveFolderFile(folder, drive, r.getName(), folder.path + r.getName() + (r.isDirectory() ? "/" : ""), !r.isDirectory()));
            }
        } else {
            JsonObject body = new JsonObject();
            // A leading slash is added here, so the folder path "movies/" is sent as "/movies/".
            body.addProperty("path", "/" + folder.path);
            body.addProperty("password", drive.pass == null ? "" : drive.pass);
            Request request = new Request.Builder().url(drive.url + "/api/fs/list")
                    .post(RequestBody.create(body.toString(), MediaType.parse("application/json"))).build();
            try (Response response = HttpClients.defaultClient.newCall(request).execute()) {
                JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                // A reply without a data object is an error, and its "message" becomes the
                // exception text that open toasts.
                if (!(reply.get("data") instanceof JsonObject)) throw new IOException(reply.get("message").getAsString());
                JsonElement content = reply.getAsJsonObject("data").get("content");
                // A content value that is JSON null, or anything other than an array, lists
                // nothing.
                for (JsonElement e : content.isJsonArray() ? content.getAsJsonArray() : new JsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    String name = o.get("name").getAsString();
                    boolean dir = o.get("is_dir").getAsBoolean();
                    out.add(new DriveFolderFile(folder, drive, name, folder.path + name + (dir ? "/" : ""), !dir));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // At the root, back leaves the screen.
        if (driveTree.current.parent == null) {
            super.onBackPressed();
            return;
        }
        driveTree.current = driveTree.current.parent;
        // Going up shows the parent's stored children without asking the drive again.
        driveAdapter.setItems(driveTree.current.getChildren());
        showItems(driveTree.current.getChildren());
    }
}
