/*
 * Checks the quick search in DetailActivity. open() serves a config of count sources from a
 * MockWebServer whose search APIs answer after delayMs with one result named after the wd query.
 * It then loads that config and starts the detail page for "Big Cat". One test checks that the
 * dialog fills with results from both sources. The other dismisses the dialog while searches are
 * still running and checks that the tasks not yet started are kept and run when the dialog
 * reopens.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.androidx.QuickSearchDialog;
import com.androidx.SourceStore;

import java.util.concurrent.TimeUnit;

import app.tvbox.jx.oc.main.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private final MockWebServer server = new MockWebServer();

    /** Loads {@code count} sources whose APIs answer after {@code delayMs}, then opens the detail of "Big Cat". */
    private DetailActivity open(int count, long delayMs) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the config path gets the site list; every other path is a search call to
                // one of the sources.
                if (request.getPath().startsWith("/config")) {
                    StringBuilder sites = new StringBuilder();
                    for (int i = 0; i < count; i++) {
                        // Site keys run s0, s1 and so on, each with its own API path on this
                        // server.
                        sites.append(i == 0 ? "" : ",").append("{\"key\":\"s").append(i).append("\",\"api\":\"").append(server.url("/s" + i)).append("\"}");
                    }
                    return new MockResponse().setBody("{\"sites\":[" + sites + "]}");
                }
                // The result's name echoes the searched word, so each word the page searches for
                // can be seen in the results.
                return new MockResponse().setBodyDelay(delayMs, TimeUnit.MILLISECONDS)
                        .setBody("{\"list\":[{\"vod_id\":\"1\",\"vod_name\":\"" + request.getRequestUrl().queryParameter("wd") + "\"}]}");
            }
        });
        SourceStore.get().loadConfig(server.url("/config").toString(), new SourceStore.LoadCallback() {
            @Override public void success() {}
            @Override public void error(String msg) { throw new AssertionError(msg); }
        });
        return Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("name", "Big Cat")).setup().get();
    }

    @Test
    public void quickSearchFillsDialogWithResultsOfBothSourcesAndWords() throws Exception {
        // Two sources with no delay, so both searches finish quickly.
        DetailActivity activity = open(2, 0);
        activity.findViewById(R.id.detail_quick_search).performClick();
        QuickSearchDialog dialog = (QuickSearchDialog) ShadowDialog.getLatestDialog();
        HomeActivityTest.await(() -> dialog.adapter.getItemCount() == 2);
        // The words line shows the full title, then each word of it, joined by two spaces.
        assertEquals("Big Cat  Big  Cat", ((TextView) dialog.findViewById(R.id.quick_search_words)).getText().toString());
        assertEquals("Big Cat", dialog.adapter.getItem(1).name);
    }

    @Test
    public void dismissKeepsUnstartedTasksAndReopeningRunsThem() throws Exception {
        // Seven sources, each answering after 300 ms, so searches are still running when the
        // dialog is dismissed just after opening.
        DetailActivity activity = open(7, 300);
        activity.findViewById(R.id.detail_quick_search).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing drops the executor but keeps the two tasks that had not started yet.
        assertNull(activity.searchExecutor);
        assertEquals(2, activity.pendingSearchTasks.size());
        activity.findViewById(R.id.detail_quick_search).performClick();
        // Reopening takes over the kept tasks and clears the list.
        assertNull(activity.pendingSearchTasks);
        // The two queued searches were those of the last two sources.
        HomeActivityTest.await(() -> activity.quickSearchData.stream().filter(v -> v.sourceKey.equals("s5") || v.sourceKey.equals("s6")).count() == 2);
    }
}
