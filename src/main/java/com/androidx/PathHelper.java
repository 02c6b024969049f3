package com.androidx;

import com.github.tvbox.osc.base.App;

import java.io.File;

/**
 * Folders the app keeps its files in.
 */
public final class PathHelper {
    private PathHelper() {
    }

    public static String getCachePath() {
        return App.Companion.getInstance().getCacheDir().getAbsolutePath();
    }

    /** Where local backups are written: the app's external files folder "backup". */
    public static File getBackupDir() {
        File dir = App.Companion.getInstance().getExternalFilesDir("backup");
        dir.mkdirs();
        return dir;
    }
}
