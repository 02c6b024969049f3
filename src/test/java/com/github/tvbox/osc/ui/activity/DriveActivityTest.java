/*
 * Exercises DriveActivity's storage type dialog. Choosing the local type and accepting the folder
 * chooser adds one drive, and opening it lists the two files placed in external storage. Choosing
 * Webdav or Alist opens a form dialog; the save helper fills its EditText fields in view order and
 * presses the positive button. The drives saved from those forms are then read back through
 * StorageDrive.all().
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.androidx.SelectDialog;
import com.androidx.StorageDrive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DriveActivityTest {
    /** Type dialog lists the three types; choosing the local one and a folder adds a drive; opening it lists its two files. */
    @Test
    public void choosesLocalFolderAndListsIt() throws Exception {
        // Without this grant the activity could not read external storage for the local folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        // Two empty files are enough, since only their names are checked.
        new File(dir, "a.mp4").createNewFile();
        new File(dir, "b.mp4").createNewFile();
        DriveActivity activity = Robolectric.buildActivity(DriveActivity.class).setup().get();
        activity.findViewById(app.tvbox.jx.oc.main.R.id.btnStorageType).performClick();
        SelectDialog<?> types = (SelectDialog<?>) ShadowDialog.getLatestDialog();
        // The dialog lists the types in a fixed order: local at 0, Webdav at 1, Alist at 2. The
        // save helper relies on these indexes.
        assertEquals("本地目录", ((TextView) types.getList().getChildAt(0)).getText().toString());
        assertEquals("Webdav", ((TextView) types.getList().getChildAt(1)).getText().toString());
        assertEquals("Alist网页", ((TextView) types.getList().getChildAt(2)).getText().toString());
        types.getList().getChildAt(0).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the chooser saves its current folder as a drive.
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, StorageDrive.all().size());
        assertEquals(1, activity.driveAdapter.getItemCount());
        activity.listView.getChildAt(0).performClick();
        // Opening the drive lists it off the main thread, so this polls up to 100 times at 20 ms
        // until the two files arrive.
        for (int i = 0; i < 100 && activity.driveAdapter.getItemCount() != 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lets delayed main-thread posts run before the selection is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("a.mp4", activity.driveAdapter.getItems().get(0).name);
        assertEquals("b.mp4", activity.driveAdapter.getItems().get(1).name);
        assertEquals(0, activity.listView.getSelectedPosition());
    }

    /** The Webdav and Alist choices open their own dialogs, and saving each adds its drive. */
    @Test
    public void webDavAndAlistChoicesSaveTheirDrives() {
        DriveActivity activity = Robolectric.buildActivity(DriveActivity.class).setup().get();
        save(activity, 1, "http://127.0.0.1:8081/dav", "u", "p");
        // The Alist form gets only an address and a password.
        save(activity, 2, "http://127.0.0.1:5244", "pw");
        List<StorageDrive> drives = StorageDrive.all();
        assertEquals(2, drives.size());
        // A WebDAV drive is named after the last path segment of its URL, "dav" here, while the
        // Alist drive is named after its host.
        assertEquals("dav", drives.get(0).name);
        assertEquals(StorageDrive.Type.WEBDAV, drives.get(0).type);
        assertEquals("127.0.0.1", drives.get(1).name);
        assertEquals(StorageDrive.Type.ALISTWEB, drives.get(1).type);
    }

    /** Picks the type at {@code index}, fills its dialog's fields in order and saves. */
    private static void save(DriveActivity activity, int index, String... values) {
        activity.findViewById(app.tvbox.jx.oc.main.R.id.btnStorageType).performClick();
        ((SelectDialog<?>) ShadowDialog.getLatestDialog()).getList().getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fields are collected depth-first, which is the order the values are given in.
        List<EditText> fields = fields(dialog.getWindow().getDecorView(), new ArrayList<>());
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the view tree recursively and appends every EditText to out, which it also returns.
     */
    private static List<EditText> fields(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
