/*
 * Drives the controller built by MediaTestBase. Events sent through its listener set must reach
 * the recording player listener, and commands run against the session stub must reach the
 * session's recording player. Session messages and legacy callbacks must update controller state
 * or the browser listener. The recorded strings are compared in order, so the calls must stay in
 * the order shown.
 */
package androidx.media3.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;

import com.androidx.ItemList;
import com.androidx.ResultFuture;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaControllerTest extends MediaTestBase {
    /**
     * The six events go through the listener set that MediaTestBase's constructor filled with the
     * recording player listener; the expected strings carry the PlayerInfo values set here, state
     * 3 and repeat mode 2.
     */
    @Test
    public void playerEventsReachControllerListeners() {
        PlayerInfo info = new PlayerInfo();
        info.playbackState = 3;
        info.repeatMode = 2;
        controller.listeners.sendEvent(1, new t(info, 0));
        controller.listeners.sendEvent(1, new t(info, 9));
        controller.listeners.sendEvent(1, new k(3, info, 4));
        controller.listeners.sendEvent(1, new k(0, new MediaItem("a"), 1));
        controller.listeners.sendEvent(1, new ab(controller, true));
        controller.listeners.sendEvent(1, new MixedTaskDispatch(new PlaybackParameters(2f), 0));
        assertEquals(Arrays.asList("state 3", "repeat 2", "timeline 0 4", "item a", "shuffle true", "speed 2.0"), heard);
    }

    /**
     * Each command runs on the session's stub with its own sequence number, 1 to 5, and the
     * expected list is what the recording player writes for those calls.
     */
    @Test
    public void controllerCommandsChangeTheSessionPlayer() throws Exception {
        IMediaSession iSession = session.impl.sessionStub;
        new ay(controller, 0).run(iSession, 1);
        new ay(controller, 5).run(iSession, 2);
        new RemoteSessionRunnable(controller, 2, 9).run(iSession, 3);
        new RemoteSessionRunnable(controller, 4, 1).run(iSession, 4);
        new k(0, controller, Collections.singletonList(new MediaItem("a"))).run(iSession, 5);
        assertEquals(Arrays.asList("play", "seekForward", "repeat 2", "remove 4-5", "items 1 true"), played);
    }

    @Test
    public void sessionMessagesApplyToController() throws Exception {
        ResultFuture pending = new ResultFuture();
        // The pending result is registered under key 7 before the task built with 7 runs, so the
        // task has an entry to complete with ["x"].
        controller.pendingResults.put(7, pending);
        new TimelineSessionTask(Collections.singletonList("x"), 7, 1).run(controller);
        assertEquals(Collections.singletonList("x"), pending.get());
        ItemList<String> layout = new ItemList<>(Collections.singletonList("button"));
        new TimelineSessionTask(7, 0, layout).run(controller);
        assertSame(layout, controller.customLayout);

        // One bundle carries both a result code of -3 and a value "item"; a second mapper argument
        // of 1 yields a SessionResult and 0 yields a LibraryResult.
        Bundle bundle = new Bundle();
        bundle.putInt(SessionResult.KEY_RESULT_CODE, -3);
        bundle.putString(LibraryResult.KEY_VALUE, "item");
        assertEquals(-3, ((SessionResult) new BundleMapper(1, 1).apply(bundle)).resultCode);
        assertEquals("item", ((LibraryResult) new BundleMapper(1, 0).apply(bundle)).value);

        new a(0).run(controller);
        assertTrue(controller.released);
        // Because the list holds only "disconnected", none of the earlier steps in this test
        // reached a listener.
        assertEquals(Collections.singletonList("disconnected"), heard);
    }

    @Test
    public void legacyControllerAndBrowserCallbacksReachListeners() throws Exception {
        MediaControllerImplLegacy legacy = new MediaControllerImplLegacy(browser);
        new LegacyControllerActionRunnable(legacy, 1).run();
        assertTrue(legacy.connected);
        new LegacyControllerActionRunnable(legacy, 0).run();
        assertTrue(legacy.released);

        MediaControllerImplLegacy.ControllerInfo info = new MediaControllerImplLegacy.ControllerInfo();
        info.playerInfo.playbackParameters = new PlaybackParameters(1f);
        info.playerInfo.playlistMetadata = new androidx.media3.common.MediaMetadata("queue");
        new LegacyInfoEvent(info, 0).invoke(playerListener);
        new LegacyInfoEvent(info, 7).invoke(playerListener);
        new CompatCallbackConsumer(new MediaControllerImplLegacy.ControllerCompatCallback(legacy), "event", Bundle.EMPTY).accept(controllerListener);
        new k(0, new MediaBrowserImplLegacy$2(browser, "q", null), "cats").accept(controllerListener);
        // Only the first four recorded strings are compared; the search entry must carry
        // Integer.MAX_VALUE as its count.
        assertEquals(Arrays.asList("speed 1.0", "playlist queue", "custom event", "search cats " + Integer.MAX_VALUE), heard.subList(0, 4));

        MediaControllerHolder holder = new MediaControllerHolder();
        new i(holder, browser, 0).run();
        assertSame(browser, holder.get());
    }
}
