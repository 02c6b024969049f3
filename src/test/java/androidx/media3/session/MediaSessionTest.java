/*
 * Checks session-side tasks against the same fixture. Tasks run on the session impl or its player
 * wrapper must drive the recording player, and player changes must reach a controller's callbacks.
 * Legacy stubs and browser-service results must deliver or withhold their values, and result
 * mappers must complete pending results. The expected lists are order-sensitive.
 */
package androidx.media3.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.androidx.ItemList;
import com.androidx.PendingResult;
import com.androidx.ResultFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaSessionTest extends MediaTestBase {
    private final MediaSessionImpl impl = session.impl;
    /**
     * One item with media id "a"; several checks compare delivered lists against this instance.
     */
    private final List<MediaItem> items = Collections.singletonList(new MediaItem("a"));

    @Test
    public void sessionTasksApplyTheirCommandToThePlayer() {
        // The task's return value is unwrapped with ResultFuture.valueOf before its code is
        // checked against RESULT_SUCCESS.
        Object result = new w(new MediaItem("a"), 9).run(impl, controllerInfo, 1);
        assertEquals(SessionResult.RESULT_SUCCESS, ((SessionResult) ResultFuture.valueOf(result)).resultCode);
        new du(impl.sessionStub, 2, 0).run(impl.playerWrapper, controllerInfo);
        new f(3).accept(impl.playerWrapper);
        new f(0).accept(impl.playerWrapper);
        new g(1).accept(impl.playerWrapper);
        assertEquals(Arrays.asList("items 1 false", "remove 2-3", "seekBack", "seekToNext", "seekToPrevious"), played);
    }

    @Test
    public void playerChangesReachConnectedControllers() throws Exception {
        new f(0).run(controller.controllerStub, 1);
        List<String> told = new ArrayList<>();
        MediaSession.ControllerCb cb = new MediaSession.ControllerCb() {
            // This callback records only the timeline reason and the error code, so the expected
            // entries are reason 1 and code -6.
            @Override public void onTimelineChanged(int seq, Timeline timeline, int reason) { told.add("timeline " + reason); }
            @Override public void onError(int seq, SessionError error) { told.add("error " + error.code); }
        };
        new TimelineSessionTask(Timeline.EMPTY, 1, 0).run(cb, 2);
        new MixedTaskDispatch(new SessionError(-6, "no"), 5).run(cb, 3);
        // heard holds only "frame", the string the player listener writes for a first rendered
        // frame, so the first task made exactly that one listener call.
        assertEquals(Collections.singletonList("frame"), heard);
        assertEquals(Arrays.asList("timeline 1", "error -6"), told);
    }

    @Test
    public void legacyTasksDeliverTheirResults() {
        MediaSessionLegacyStub legacyStub = new MediaSessionLegacyStub(impl);
        new LegacySessionTask(legacyStub, 1).run(controllerInfo);
        new LegacySessionTask(legacyStub, 0).run(controllerInfo);
        assertEquals(Arrays.asList("stop", "seekToPrevious"), played);

        MediaBrowserServiceCompat.Result<Object> children = new MediaBrowserServiceCompat.Result<>();
        // Code 0 lets the items through to children.value, while the failing code -3 leaves the
        // value null.
        new BrowserResultRunnable(ResultFuture.of(new LibraryResult(0, items)), children, 0).run();
        assertEquals(items, children.value);
        MediaBrowserServiceCompat.Result<Object> failed = new MediaBrowserServiceCompat.Result<>();
        new BrowserResultRunnable(ResultFuture.of(new LibraryResult(-3, items)), failed, 1).run();
        assertNull(failed.value);

        MediaControllerImplLegacy legacy = new MediaControllerImplLegacy(browser);
        // The counter starts at 2 and the same batch runs twice: after the first run the queue is
        // still empty, and after the second it holds the items.
        AtomicInteger pending = new AtomicInteger(2);
        ArrayList<MediaItem> batch = new ArrayList<>(items);
        new LegacyBatchRunnable(legacy, pending, items, batch, 0).run();
        assertEquals(0, legacy.queue.size());
        new LegacyBatchRunnable(legacy, pending, items, batch, 0).run();
        assertEquals(items, legacy.queue);
    }

    @Test
    public void sessionResultMappersCompleteThePendingResult() throws Exception {
        // The future must end in success, and the player must have received the one item with
        // reset true.
        PendingResult done = new CompatCallbackConsumer(impl, controllerInfo, new a(0)).apply(items);
        assertEquals(SessionResult.RESULT_SUCCESS, ((SessionResult) done.get()).resultCode);
        assertEquals(Collections.singletonList("items 1 true"), played);

        MediaLibraryServiceLegacyStub libraryStub = new MediaLibraryServiceLegacyStub(null);
        // A LibraryResult with code 0 must map to an ItemList equal to one built from the same
        // items.
        Object mapped = new MixedTaskDispatch(libraryStub, 0).apply(new LibraryResult(0, items)).get();
        assertEquals(new ItemList<>(items), mapped);

        ResultFuture pending = new ResultFuture();
        // Registered under key 4, this pending result must be completed with "done" once the task
        // built with 4 accepts a finished future.
        controller.pendingResults.put(4, pending);
        new TimelineSessionTask(controllerInfo, 4, 0).accept(ResultFuture.of("done"));
        assertEquals("done", pending.get());
    }
}
