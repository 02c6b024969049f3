package com.androidx;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Asks for a WebDAV folder address, user and password and saves them as a drive named after the
 * address's last segment.
 */
public class WebDavDialog extends AlertDialog {
    final EditText url;
    final EditText user;
    final EditText pass;

    /** {@code drive}: the drive whose values are shown first, or null for a new one. */
    public WebDavDialog(Context context, StorageDrive drive) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        url = field(root, "http://", drive == null ? null : drive.url);
        user = field(root, "用户名", drive == null ? null : drive.user);
        pass = field(root, "密码", drive == null ? null : drive.pass);
        setTitle("Webdav");
        setView(root);
        setButton(BUTTON_POSITIVE, "确定", (d, which) -> save());
        setButton(BUTTON_NEGATIVE, "取消", (d, which) -> dismiss());
    }

    static EditText field(LinearLayout root, String hint, String value) {
        EditText edit = new EditText(root.getContext());
        edit.setHint(hint);
        edit.setText(value);
        root.addView(edit);
        return edit;
    }

    void save() {
        String address = url.getText().toString().trim();
        if (!address.startsWith("http")) {
            Toasts.show("请输入Webdav地址");
            return;
        }
        String name = address.replaceAll("/+$", "");
        StorageDrive.add(new StorageDrive(name.substring(name.lastIndexOf('/') + 1), StorageDrive.Type.WEBDAV,
                address, user.getText().toString(), pass.getText().toString()));
        dismiss();
    }
}
