/*
 * Full-screen page that loads the web address from the "URL" intent extra into a WebView with
 * JavaScript enabled. The layout is given to the FragmentActivity constructor, so the views can be
 * looked up right after super.onCreate. The back image, when the layout has one, gets a QianPing
 * listener. After the page is loaded, ActivityHooks.onCreated is called.
 */
package com.github.tvbox.osc.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.androidx.ActivityHooks;
import com.androidx.QianPing;

import app.tvbox.jx.oc.main.R;

public final class H5Activity extends FragmentActivity{
    public static final int DEFAULT_FLAGS = 0;
    public WebView webView;

    public H5Activity() {
        super(R.layout.h5_activity);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 沉浸式全屏
        int flags = getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        ImageView mImageView = findViewById(R.id.image_back);
        if(mImageView!=null)mImageView.setOnClickListener(new QianPing(this, 0));
        webView = findViewById(R.id.webView);
        final WebSettings settings = webView == null ? null:webView.getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }
        if (webView != null) {
            String url = getIntent().getStringExtra("URL");
            // Without a URL extra nothing is loaded and onCreate returns here.
            if (url == null) return;
            webView.loadUrl(url);
        }
        ActivityHooks.onCreated(this);
    }

}
