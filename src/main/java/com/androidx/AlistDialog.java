package com.androidx;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Asks for an Alist site address (and its password) and saves it as a drive named after the host.
 */
public class AlistDialog extends DialogFragment {
    private final StorageDrive drive;
    EditText url;
    EditText pass;

    /** {@code drive}: the drive whose values are shown first, or null for a new one. */
    public AlistDialog(StorageDrive drive) {
        this.drive = drive;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        url = WebDavDialog.field(root, "http://", drive == null ? null : drive.url);
        pass = WebDavDialog.field(root, "密码", drive == null ? null : drive.pass);
        return new AlertDialog.Builder(getActivity()).setTitle("Alist").setView(root)
                .setPositiveButton("确定", (d, which) -> save())
                .setNegativeButton("取消", null).create();
    }

    void save() {
        String address = url.getText().toString().trim().replaceAll("/+$", "");
        if (!address.startsWith("http")) {
            Toasts.show("请输入Alist地址");
            return;
        }
        StorageDrive.add(new StorageDrive(android.net.Uri.parse(address).getHost(), StorageDrive.Type.ALISTWEB,
                address, null, pass.getText().toString()));
    }
}
