/*
 * Feeds a fixed search reply through AutoChangeParseManager.parseSearchResult for chosen sources
 * and checks what the manager keeps and does. Before each test, six sources keyed a to f are
 * loaded from a mock config server. The tests then check the per-source map, the cap of five
 * sources that cancels the running ParseTask listener, and how a pending auto change behaves
 * depending on the isAutoChangeSource preference. Each test gets a new test instance, so the
 * manager and its map start empty every time.
 */
package com.github.tvbox.osc.autochange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.androidx.ParseTask;
import com.androidx.Prefs;
import com.androidx.SourceStore;
import com.github.tvbox.osc.bean.VodInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AutoChangeParseManagerTest {
    /**
     * Three entries: a padded " Foo ", an exact "Foo" and a "Bar". Every call in search expects
     * all three back in videoList, while the manager's map gains only one entry per source.
     */
    private static final String RESULT = "{\"list\":[{\"vod_name\":\" Foo \"},{\"vod_name\":\"Foo\"},{\"vod_name\":\"Bar\"}]}";
    private final AutoChangeParseManager manager = new AutoChangeParseManager();

    @Before
    public void loadSources() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            StringBuilder sites = new StringBuilder();
            // Builds six sites, keys a to f named Sa to Sf. Key a gets no leading comma, so the
            // array stays valid JSON. Six is one more than the five sources the cap test lets into
            // the map.
            for (char key = 'a'; key <= 'f'; key++) {
                sites.append(key == 'a' ? "" : ",").append("{\"key\":\"").append(key).append("\",\"name\":\"S").append(key).append("\"}");
            }
            server.enqueue(new MockResponse().setBody("{\"sites\":[" + sites + "]}"));
            SourceStore.get().loadConfig(server.url("/").toString(), new SourceStore.LoadCallback() {
                public void success() {
                }

                public void error(String msg) {
                    // Throwing here makes a config that fails to load fail setUp, instead of
                    // leaving the tests without sources.
                    throw new AssertionError(msg);
                }
            });
        }
    }

    private void search(String... keys) {
        for (String key : keys) {
            // Each source key is looked up in the shared SourceStore, so every key passed in must
            // be one of the six loaded in setUp.
            assertEquals(3, manager.parseSearchResult(RESULT, SourceStore.get().getSource(key), "Foo").movie.videoList.size());
        }
    }

    @Test
    public void collectsOneMatchPerSource() {
        search("a", "b", "c");
        // The string compare also checks order: keys appear in the order the sources were
        // searched.
        assertEquals("[a, b, c]", manager.getVideoMap().keySet().toString());
        assertEquals("b", manager.getVideoMap().get("b").sourceKey);
        // Input that is not JSON yields null rather than an exception.
        assertNull(manager.parseSearchResult("not json", SourceStore.get().getSource("a"), "Foo"));
    }

    @Test
    public void fiveSourcesAtMostThenSearchIsCancelled() {
        // An empty task list is enough here, since the test only reads the task's cancelled state.
        manager.listener = new ParseTask(manager, Collections.emptyList(), "Foo");
        search("a", "b", "c", "d");
        assertFalse(manager.listener.isCancelled());
        // With a to d in the map, e makes five and f is the sixth. The map stays at five and the
        // listener is cancelled.
        search("e", "f");
        assertEquals(5, manager.getVideoMap().size());
        assertTrue(manager.listener.isCancelled());
    }

    @Test
    public void pendingChangeRunsWhenPreferenceOn() {
        Prefs.put("isAutoChangeSource", true);
        manager.autoChangePending = true;
        search("a");
        // The activity start is posted to the main looper, so idling it for 10 ms runs that post
        // before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The name is trimmed because the matched entry may be the padded " Foo ".
        assertEquals("Foo", ((VodInfo) started.getSerializableExtra("vodInfo")).name.trim());
        assertFalse(manager.autoChangePending);
    }

    @Test
    public void pendingChangeStopsAllWhenPreferenceOff() {
        // Setting the static instance lets the test see it cleared to null when the change is
        // dropped.
        AutoChangeParseManager.instance = manager;
        manager.listener = new ParseTask(manager, Collections.emptyList(), "Foo");
        // This test puts no isAutoChangeSource value, so it relies on the preference reading as
        // off.
        manager.autoChangePending = true;
        search("a");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(AutoChangeParseManager.instance);
        assertTrue(manager.listener.isCancelled());
    }
}
