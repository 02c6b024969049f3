package com.androidx;

import android.view.View;

import com.github.tvbox.osc.ui.activity.BackUpActivity;

import kotlin.jvm.internal.Ref;

/**
 * The auto-backup switch: flips the flag, saves it as WEB_DAV_BACK_UP and shows 开 or 关.
 */
public final class ExitBackupSwitchListener implements View.OnClickListener {
    public final Ref.BooleanRef webDavBackup;
    public final BackUpActivity activity;

    public ExitBackupSwitchListener(Ref.BooleanRef webDavBackup, BackUpActivity activity) {
        this.webDavBackup = webDavBackup;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        webDavBackup.element = !webDavBackup.element;
        Prefs.put("WEB_DAV_BACK_UP", webDavBackup.element);
        activity.exitBackupText.setText(webDavBackup.element ? "开" : "关");
    }
}
