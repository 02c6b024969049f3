/*
 * Acts on the choice in the storage-type dialog: a local directory opens a folder chooser, WebDAV
 * opens a WebDavDialog and an Alist web drive opens an AlistDialog, and each of these closes the
 * choice dialog. getDisplay turns each type into a label by indexing typeNames with its ordinal.
 * The array therefore needs one entry per enum constant in declaration order, or that lookup goes
 * out of bounds.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.androidx.AlistDialog;
import com.androidx.FolderChosenListener;
import com.androidx.PermissionHelper;
import com.androidx.SelectDialog;
import com.androidx.SelectDialogAdapter;
import com.androidx.StorageDrive;
import com.androidx.WebDavDialog;
import com.github.tvbox.osc.base.App;
import com.obsez.android.lib.filechooser.ChooserDialog;

import app.tvbox.jx.oc.main.R;

// 存储类型选择
public final class StorageTypeSelectListener implements SelectDialogAdapter.SelectListener {

    public final StorageTypeClickListener parentClick;

    public final SelectDialog dialog;

    public final String[] typeNames;

    public StorageTypeSelectListener(StorageTypeClickListener parentClick, SelectDialog choiceDialog, String[] typeNames) {
        this.parentClick = parentClick;
        this.dialog = choiceDialog;
        this.typeNames = typeNames;
    }

    @Override
    public final void click(int position, Object obj) {
        StorageDrive.Type storageType = (StorageDrive.Type) obj;
        if (storageType == StorageDrive.Type.LOCAL) {
            // 检查权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int write = PermissionHelper.check(App.Companion.getInstance());
                if (write != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this.parentClick.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
            }
            DriveActivity driveActivity = this.parentClick.activity;
            // Edit mode is turned off before a folder is chosen.
            if (driveActivity.editMode) driveActivity.toggleEditMode();
            ChooserDialog dialog = new ChooserDialog(driveActivity.context, R.style.FileChooserStyle);
            // The chooser is set up for picking a folder with the D-pad: the title follows the
            // current directory, the path is shown, and FolderChosenListener receives the result
            // for the drive activity.
            dialog.withStringResources("选择一个文件夹", "确定", "取消")
                    .titleFollowsDir(true)
                    .displayPath(true)
                    .enableDpad(true)
                    .withFilter(true, true, new String[0])
                    .withChosenListener(new FolderChosenListener(driveActivity))
                    .show();
            this.dialog.dismiss();
        } else if (storageType == StorageDrive.Type.WEBDAV) {
            WebDavDialog webDavDialog = new WebDavDialog(this.parentClick.activity.context, null);
            webDavDialog.show();
            this.dialog.dismiss();
        } else if (storageType == StorageDrive.Type.ALISTWEB) {
            AlistDialog alistDialog = new AlistDialog(null);
            alistDialog.show(this.parentClick.activity.getSupportFragmentManager(), "alidialog");
            this.dialog.dismiss();
        }
    }

    @Override
    public final String getDisplay(Object obj) {
        StorageDrive.Type storageType = (StorageDrive.Type) obj;
        // Indexes by ordinal: the first constant maps to typeNames[0], and so on.
        return this.typeNames[storageType.ordinal()];
    }
}
