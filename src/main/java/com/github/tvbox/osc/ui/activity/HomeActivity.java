package com.github.tvbox.osc.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidx.HttpClients;
import com.androidx.Prefs;
import com.androidx.SourceStore;
import com.androidx.WebDavBackupClickListener;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.bean.SourceBean;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import app.tvbox.jx.oc.main.R;

/**
 * The launcher: loads the source config from the "api_url" setting behind a loading dialog,
 * then lists the loaded sources; a config's spider jar is loaded after.
 */
public class HomeActivity extends BaseActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean jarLoaded;
    public HomeLoadTask loadTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void init() {
        loadTask = new HomeLoadTask(this);
        loadTask.start();
    }

    /** Shows the names of the loaded sources. */
    public void refreshHome() {
        LinearLayout list = findViewById(R.id.home_sources);
        list.removeAllViews();
        for (SourceBean source : SourceStore.get().getSourceList()) {
            TextView item = new TextView(this);
            item.setText(source.getName());
            list.addView(item);
        }
    }

    /** Leaving the app from here makes a WebDAV backup when "WEB_DAV_BACK_UP" is on. */
    @Override
    protected void onDestroy() {
        if (isFinishing() && Prefs.get("WEB_DAV_BACK_UP", false)) {
            WebDavBackupClickListener.upload(new OkHttpSardine(HttpClients.defaultClient), () -> { });
        }
        loadTask.dialog.dismiss();
        super.onDestroy();
    }
}
