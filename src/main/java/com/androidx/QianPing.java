package com.androidx;

import android.app.Activity;
import android.view.View;

/**
 * Click listener bound to an activity; the kind tells what a click does. Kind 0 closes the page.
 */
public final class QianPing implements View.OnClickListener {
    private final Activity activity;
    private final int kind;

    public QianPing(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        }
    }
}
