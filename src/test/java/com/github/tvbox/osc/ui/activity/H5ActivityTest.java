/*
 * Robolectric tests that start the web-page activity and inspect its WebView. One test passes a
 * URL extra and checks that the page loads with JavaScript on and that the back image closes the
 * activity. The other passes no extra and checks that nothing is loaded.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.tvbox.jx.oc.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {
    @Test
    public void loadsUrlWithJavaScriptAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("URL", "file:///android_asset/help.html");
        // setup() drives the activity through create, start and resume, so the page load has to
        // have been issued by the time this returns.
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/help.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertFalse(activity.isFinishing());

        // performClick runs the click listener synchronously, so isFinishing can be checked
        // straight after.
        activity.findViewById(R.id.image_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutUrlNothingLoads() {
        H5Activity activity = Robolectric.buildActivity(H5Activity.class).setup().get();
        // Reads the activity's webView field directly; a null last URL means loadUrl was never
        // called on it.
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
    }
}
