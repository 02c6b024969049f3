/*
 * Shared fixture. A recording player writes each command into played, and a browser listener and a
 * player listener write each callback into heard. A session, a browser, a controller and a
 * controller info are wired to them. JUnit creates a new instance for each test, so both lists
 * start empty in every test.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import java.util.ArrayList;
import java.util.List;

/** A session over a recording player, and a browser controller whose listeners record what they hear. */
public abstract class MediaTestBase {
    /**
     * Entries take the form "name arguments"; for example, removeMediaItems(4, 5) records "remove
     * 4-5", and the tests compare entries in order.
     */
    protected final List<String> played = new ArrayList<>();
    protected final List<String> heard = new ArrayList<>();

    protected final Player player = new Player() {
        @Override public void play() { played.add("play"); }
        @Override public void stop() { played.add("stop"); }
        @Override public void seekBack() { played.add("seekBack"); }
        @Override public void seekForward() { played.add("seekForward"); }
        @Override public void seekToNext() { played.add("seekToNext"); }
        @Override public void seekToPrevious() { played.add("seekToPrevious"); }
        @Override public void setRepeatMode(int mode) { played.add("repeat " + mode); }
        @Override public void removeMediaItems(int from, int to) { played.add("remove " + from + "-" + to); }
        @Override public void setMediaItems(List<MediaItem> items, boolean reset) { played.add("items " + items.size() + " " + reset); }
    };

    /**
     * Handed to the browser, so browser and controller callbacks land in heard; the custom-command
     * callback records the action and then answers with RESULT_SUCCESS.
     */
    protected final MediaBrowser.Listener controllerListener = new MediaBrowser.Listener() {
        @Override public void onDisconnected(MediaController c) { heard.add("disconnected"); }
        @Override public void onExtrasChanged(MediaController c, Bundle extras) { heard.add("extras " + extras.getString("k")); }
        @Override public SessionResult onCustomCommand(MediaController c, SessionCommand command, Bundle args) {
            heard.add("custom " + command.customAction);
            return new SessionResult(SessionResult.RESULT_SUCCESS);
        }
        @Override public void onSearchResultChanged(MediaBrowser b, String query, int count, MediaLibraryService.LibraryParams p) { heard.add("search " + query + " " + count); }
    };

    /**
     * Formats each callback as a short string; for example, a timeline with 0 windows and reason 4
     * becomes "timeline 0 4".
     */
    protected final Player.Listener playerListener = new Player.Listener() {
        @Override public void onPlaybackStateChanged(int state) { heard.add("state " + state); }
        @Override public void onRepeatModeChanged(int mode) { heard.add("repeat " + mode); }
        @Override public void onTimelineChanged(Timeline timeline, int reason) { heard.add("timeline " + timeline.getWindowCount() + " " + reason); }
        @Override public void onMediaItemTransition(MediaItem item, int reason) { heard.add("item " + item.mediaId); }
        @Override public void onShuffleModeEnabledChanged(boolean enabled) { heard.add("shuffle " + enabled); }
        @Override public void onPlaybackParametersChanged(PlaybackParameters p) { heard.add("speed " + p.speed); }
        @Override public void onPlaylistMetadataChanged(androidx.media3.common.MediaMetadata m) { heard.add("playlist " + m.title); }
        @Override public void onRenderedFirstFrame() { heard.add("frame"); }
    };

    /**
     * Field initializers run top to bottom, so the player and both listeners are already set when
     * these four are built; moving these lines above them would pass null.
     */
    protected final MediaSession session = new MediaSession(player);
    protected final MediaBrowser browser = new MediaBrowser(controllerListener);
    protected final MediaControllerImplBase controller = new MediaControllerImplBase(browser);
    protected final MediaSession.ControllerInfo controllerInfo = new MediaSession.ControllerInfo("test", controller.controllerStub);

    protected MediaTestBase() {
        // Adds the player listener to the controller's listener set, so events sent through that
        // set end up in heard.
        controller.listeners.add(playerListener);
    }
}
