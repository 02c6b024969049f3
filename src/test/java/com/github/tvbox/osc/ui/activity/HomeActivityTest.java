/*
 * Robolectric tests that serve a config from a MockWebServer and point the home activity at it
 * through the api_url preference. Each test then idles the main looper until the sources list
 * fills or the spider jar has been handled. The cases cover a config with no jar, a jar that
 * downloads, and a jar request answered with 404.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidx.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.tvbox.jx.oc.main.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final MockWebServer server = new MockWebServer();

    private HomeActivity start(MockResponse jar) throws Exception {
        // Queued first, so the activity's first request gets the config: two sites, plus a spider
        // field that is JSON null or the server's jar URL. MockWebServer answers in enqueue order
        // whatever the path, so the jar response must come second.
        server.enqueue(new MockResponse().setBody("{\"spider\":" + (jar == null ? "null" : "\"" + server.url("/spider.jar") + "\"")
                + ",\"sites\":[{\"key\":\"a\",\"name\":\"Site A\",\"api\":\"x\"},{\"key\":\"b\",\"name\":\"Site B\",\"api\":\"y\"}]}"));
        if (jar != null) {
            server.enqueue(jar);
        }
        // Stored before the activity is built, so the config URL is in place when setup starts
        // loading.
        Prefs.put("api_url", server.url("/config.json").toString());
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Idles the main looper until {@code done} holds, for at most four seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of a 20 ms sleep make the four-second bound. Idling after each sleep runs
        // callbacks that background work has posted to the main thread.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void loadsConfigAndShowsSources() throws Exception {
        HomeActivity activity = start(null);
        LinearLayout list = activity.findViewById(R.id.home_sources);
        await(() -> list.getChildCount() == 2);
        assertEquals("Site B", ((TextView) list.getChildAt(1)).getText().toString());
        // The loading dialog counts as hidden once its decor view is GONE after the sources
        // appear.
        assertEquals(View.GONE, activity.loadTask.dialog.getWindow().getDecorView().getVisibility());
    }

    @Test
    public void goodJarIsLoaded() throws Exception {
        HomeActivity activity = start(new MockResponse().setBody("jar"));
        await(() -> activity.jarLoaded);
    }

    @Test
    public void missingJarToastsAndHomeStillShows() throws Exception {
        HomeActivity activity = start(new MockResponse().setResponseCode(404));
        // jarLoaded becomes true even after a 404, so it marks the jar attempt as finished, not
        // successful.
        await(() -> activity.jarLoaded);
        // Must match the toast text exactly, including the HTTP status code.
        assertEquals("jar加载失败HTTP 404请更换接口", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.home_sources)).getChildCount());
    }
}
