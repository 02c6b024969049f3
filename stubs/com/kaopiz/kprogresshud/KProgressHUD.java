// Stand-in for com.kaopiz.kprogresshud KProgressHUD (AAR not served): shows its label as a toast.
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.widget.Toast;

/** A progress HUD: {@code l} sets the label, {@code k} shows it, {@code j} dismisses it. */
public class KProgressHUD {
    private final Context context;
    private String label = "";
    private Toast toast;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    public KProgressHUD l(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD k() {
        j();
        toast = Toast.makeText(context, label, Toast.LENGTH_LONG);
        toast.show();
        return this;
    }

    public void j() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
