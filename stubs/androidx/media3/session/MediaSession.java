// Stand-in for androidx.media3 MediaSession (library not served): a session that a player is published through.
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import java.util.List;

/** A session: its core holds the player and the connected controllers. */
public class MediaSession {
    public final MediaSessionImpl impl;

    /**
     * This stub builds a session straight from a player, whereas media3 offers no such constructor
     * and builds sessions with MediaSession.Builder, which also needs a context.
     */
    public MediaSession(Player player) {
        impl = new MediaSessionImpl(this, new PlayerWrapper(player));
    }

    /** A connected controller and the callback that reaches it. */
    public static class ControllerInfo {
        public final String packageName;
        public final ControllerCb cb;

        /**
         * Holds only a package name and a callback, whereas media3's ControllerInfo also carries
         * the caller's uid, library version and connection hints.
         */
        public ControllerInfo(String packageName, ControllerCb cb) {
            this.packageName = packageName;
            this.cb = cb;
        }
    }

    /** What a session sends to one controller; every message is optional. */
    public interface ControllerCb {
        default void onRenderedFirstFrame(int seq) {}

        default void onSessionResult(int seq, Object result) {}

        default void onPlayerInfoChanged(int seq, PlayerInfo info) {}

        default void onPlayerChanged(int seq, PlayerWrapper oldPlayer, PlayerWrapper newPlayer) {}

        default void sendCustomCommand(int seq, SessionCommand command, Bundle args) {}

        default void setCustomLayout(int seq, List<?> layout) {}

        default void onSessionActivityChanged(int seq, PendingIntent activity) {}

        default void onSessionExtrasChanged(int seq, Bundle extras) {}

        default void onError(int seq, SessionError error) {}

        default void onAvailableCommandsChangedFromSession(int seq, SessionCommands sessionCommands, Player.Commands playerCommands) {}

        default void onAvailableCommandsChangedFromPlayer(int seq, Player.Commands commands) {}

        default void onChildrenChanged(int seq, String parentId, int itemCount, MediaLibraryService.LibraryParams params) {}

        default void onTrackSelectionParametersChanged(int seq, TrackSelectionParameters parameters) {}

        default void onVideoSizeChanged(int seq, VideoSize size) {}

        default void onPlayerError(int seq, PlaybackException error) {}

        default void onAudioAttributesChanged(int seq, AudioAttributes attributes) {}

        default void onTracksChanged(int seq, Tracks tracks) {}

        default void onMediaMetadataChanged(int seq, MediaMetadata metadata) {}

        default void onPlaylistMetadataChanged(int seq, MediaMetadata metadata) {}

        default void onPlaybackParametersChanged(int seq, PlaybackParameters parameters) {}

        default void onTimelineChanged(int seq, Timeline timeline, int reason) {}

        default void onMediaItemTransition(int seq, MediaItem item, int reason) {}

        default void onIsPlayingChanged(int seq, boolean isPlaying) {}

        default void onPositionDiscontinuity(int seq, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

        default void onDeviceInfoChanged(int seq, DeviceInfo info) {}
    }

    /** Media items with the index and position to start at. */
    public static final class MediaItemsWithStartPosition {
        public final List<MediaItem> mediaItems;
        public final int startIndex;
        public final long startPositionMs;

        public MediaItemsWithStartPosition(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
            this.mediaItems = mediaItems;
            this.startIndex = startIndex;
            this.startPositionMs = startPositionMs;
        }
    }
}
