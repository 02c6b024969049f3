package com.androidx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A saved drive: a local folder (url is its path), a WebDAV folder or an Alist site. The drives
 * are kept in the settings under {@link #KEY}.
 */
public final class StorageDrive {
    static final String KEY = "STORAGE_DRIVES";

    /** {@link RefreshEvent} type posted when the saved drives change. */
    public static final int REFRESH_TYPE = 12;

    public enum Type { LOCAL, WEBDAV, ALISTWEB }

    public String name;
    public Type type;
    public String url;
    public String user;
    public String pass;

    public StorageDrive(String name, Type type, String url, String user, String pass) {
        this.name = name;
        this.type = type;
        this.url = url;
        this.user = user;
        this.pass = pass;
    }

    /** The saved drives in the order they were added. */
    public static List<StorageDrive> all() {
        return new ArrayList<>(Arrays.asList(Prefs.get(KEY, new StorageDrive[0])));
    }

    /** Appends the drive to the saved ones and tells the drive screen to reload. */
    public static void add(StorageDrive drive) {
        List<StorageDrive> drives = all();
        drives.add(drive);
        save(drives);
    }

    public static void save(List<StorageDrive> drives) {
        Prefs.put(KEY, drives.toArray(new StorageDrive[0]));
        EventBus.getDefault().post(new RefreshEvent(REFRESH_TYPE, null));
    }
}
