package com.androidx;

import java.util.UUID;

/**
 * A stable id of this install: made once at random and kept in the app's settings.
 */
public final class DeviceIds {
    private static final String KEY = "device_uuid";

    private DeviceIds() {
    }

    public static synchronized String get() {
        String id = Prefs.get(KEY, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            Prefs.put(KEY, id);
        }
        return id;
    }
}
