// Stand-in for com.obsez.android.lib.filechooser ChooserDialog (JitPack-only library): lists folders from external storage and reports the chosen one.
package com.obsez.android.lib.filechooser;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder chooser: a list of the current folder's sub-folders ("..": up); tapping one opens it,
 * the positive button chooses the folder shown.
 */
public class ChooserDialog {
    /** Receives the chosen folder. */
    public interface Result {
        void onChoosePath(String path, File pathFile);
    }

    private final Context context;
    private final int style;
    private String title;
    private String ok;
    private String cancel;
    private boolean titleFollowsDir;
    private boolean dirsOnly;
    private boolean showHidden;
    private Result result;
    private File dir = Environment.getExternalStorageDirectory();

    public ChooserDialog(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    public ChooserDialog withStringResources(String title, String ok, String cancel) {
        this.title = title;
        this.ok = ok;
        this.cancel = cancel;
        return this;
    }

    public ChooserDialog titleFollowsDir(boolean follows) {
        titleFollowsDir = follows;
        return this;
    }

    /**
     * Ignored in this stub, so no path line is shown, unlike the library, which displays the
     * current path.
     */
    public ChooserDialog displayPath(boolean display) {
        return this;
    }

    /**
     * Ignored here, whereas the library turns on D-pad navigation.
     */
    public ChooserDialog enableDpad(boolean enable) {
        return this;
    }

    /**
     * The suffixes are dropped here, so files are not narrowed by extension as in the library.
     */
    public ChooserDialog withFilter(boolean dirOnly, boolean allowHidden, String... suffixes) {
        dirsOnly = dirOnly;
        showHidden = allowHidden;
        return this;
    }

    public ChooserDialog withChosenListener(Result listener) {
        result = listener;
        return this;
    }

    public ChooserDialog show() {
        List<File> entries = new ArrayList<>();
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            if ((f.isDirectory() || !dirsOnly) && (showHidden || !f.isHidden())) {
                entries.add(f);
            }
        }
        entries.sort(null);
        if (dir.getParentFile() != null) {
            entries.add(0, dir.getParentFile());
        }
        String[] names = new String[entries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = entries.get(i).equals(dir.getParentFile()) ? ".." : entries.get(i).getName();
        }
        new AlertDialog.Builder(context, style)
                .setTitle(titleFollowsDir ? dir.getPath() : title)
                .setItems(names, (d, which) -> {
                    if (entries.get(which).isDirectory()) {
                        dir = entries.get(which);
                        show();
                    }
                })
                .setPositiveButton(ok, (d, which) -> result.onChoosePath(dir.getAbsolutePath(), dir))
                .setNegativeButton(cancel, null)
                .show();
        return this;
    }
}
