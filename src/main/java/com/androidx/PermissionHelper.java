package com.androidx;

import android.Manifest;
import android.content.Context;

/**
 * Storage permission check before a local folder is chosen.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** 0 (granted) when the app may write external storage, -1 otherwise. */
    public static int check(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
