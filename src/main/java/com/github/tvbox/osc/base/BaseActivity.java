/*
 * Gives every screen the same start: onCreate stores the context, sets the subclass's layout and
 * then runs its init, while one lazily made progress dialog backs showLoading and dismissLoading.
 */
package com.github.tvbox.osc.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen: sets the layout from {@link #getLayoutId()}, then calls {@link #init()}.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context context;
    private ProgressDialog loading;

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init runs, so subclasses can already use it there.
        context = this;
        setContentView(getLayoutId());
        init();
    }

    public void showLoading() {
        // The dialog is made on first use and reused after that.
        if (loading == null) {
            loading = new ProgressDialog(this);
        }
        loading.show();
    }

    public void dismissLoading() {
        // With this check, a call before any showLoading or a second call in a row does nothing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
