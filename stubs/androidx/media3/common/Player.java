// Stand-in for androidx.media3 Player (library not served): the player contract with its listener and value types.
package androidx.media3.common;

/** A media player: the commands sent to it and the listener it reports to. */
public interface Player {
    void play();

    void pause();

    void seekTo(long positionMs);

    void setPlaybackParameters(PlaybackParameters parameters);

    /** Receives player state changes; every callback is optional. */
    interface Listener {
        default void onPlaybackParametersChanged(PlaybackParameters parameters) {}

        default void onPlayerError(PlaybackException error) {}

        default void onMediaItemTransition(MediaItem item, int reason) {}

        default void onEvents(Player player, FlagSet events) {}
    }

    /** The commands a player accepts. */
    final class Commands {
        public final FlagSet flags;

        public Commands(FlagSet flags) {
            this.flags = flags;
        }

        public boolean contains(int command) {
            return flags.contains(command);
        }
    }

    /** A playback position: item index and position in it. */
    final class PositionInfo {
        public final int mediaItemIndex;
        public final long positionMs;

        public PositionInfo(int mediaItemIndex, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }
}
