// Stand-in for androidx.media3 PlayerInfo (library not served): the player state a session sends to its controllers.
package androidx.media3.session;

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

/** The player state as a controller last heard it. */
public class PlayerInfo {
    public Timeline timeline = Timeline.EMPTY;
    public MediaItem currentMediaItem;
    public Player.PositionInfo oldPosition;
    public Player.PositionInfo newPosition;
    public int playbackState;
    public int repeatMode;
    public int deviceVolume;
    public int playbackSuppressionReason;
    public boolean playWhenReady;
    public boolean isPlaying;
    public boolean isLoading;
    public boolean shuffleModeEnabled;
    public boolean deviceMuted;
    public float volume = 1f;
    public MediaMetadata mediaMetadata;
    public MediaMetadata playlistMetadata;
    public Tracks currentTracks;
    public VideoSize videoSize;
    public PlaybackParameters playbackParameters;
    public PlaybackException playerError;
    public AudioAttributes audioAttributes;
    public TrackSelectionParameters trackSelectionParameters;
    public DeviceInfo deviceInfo;

    /** Which parts of the state a message left out; the controller keeps its own for those. */
    public static final class BundlingExclusions {
        public final boolean isTimelineExcluded;

        public BundlingExclusions(boolean isTimelineExcluded) {
            this.isTimelineExcluded = isTimelineExcluded;
        }
    }
}
