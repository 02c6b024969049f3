/*
 * On click, after ClickGuard.check, it opens a select dialog listing every StorageDrive.Type with
 * nothing preselected (-1). The names come from typeNames by the enum ordinal, so the array's
 * order must match the order the enum declares its constants. StorageTypeSelectListener acts on
 * the choice.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;

import com.androidx.ClickGuard;
import com.androidx.SelectDialog;
import com.androidx.StorageDrive;

import java.util.Arrays;

// 存储类型
public final class StorageTypeClickListener implements View.OnClickListener {
    public StorageTypeClickListener(DriveActivity activity) {
        this.activity = activity;
    }

    public final DriveActivity activity;

    @Override
    public final void onClick(View v) {
        ClickGuard.check(v);
        StorageDrive.Type[] types = StorageDrive.Type.values();
        final SelectDialog<StorageDrive.Type> choiceDialog = new SelectDialog<>(this.activity);
        choiceDialog.setTip("请选择存盘类型");
        final String[] typeNames = {"本地目录", "Webdav", "Alist网页"};
        choiceDialog.setAdapter(new StorageTypeSelectListener(this,choiceDialog,typeNames), new StorageTypeDiffCallback(), Arrays.asList(types), -1);
        choiceDialog.show();
    }




}
