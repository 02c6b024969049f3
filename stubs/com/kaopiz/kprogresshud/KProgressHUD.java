// Stand-in for com.kaopiz.kprogresshud KProgressHUD (AAR not served): shows its label as a toast.
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.widget.Toast;

/** A progress HUD. */
public class KProgressHUD {
    private final Context context;
    private String label = "";
    private Toast toast;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD show() {
        dismiss();
        toast = Toast.makeText(context, label, Toast.LENGTH_LONG);
        toast.show();
        return this;
    }

    public void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
