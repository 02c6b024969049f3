// Stand-in for androidx.media3 Player (library not served): the player contract with its listener and value types.
package androidx.media3.common;

/** A media player: the commands sent to it and the listener it reports to. */
public interface Player {
    // Each command is optional; a player overrides the ones it supports.
    default void play() {}

    /**
     * In this stub each command is a default method that does nothing, so a player that does not
     * override it silently ignores the call. In media3 these Player methods are abstract, and
     * every implementation must supply them.
     */
    default void pause() {}

    default void prepare() {}

    default void stop() {}

    default void release() {}

    default void seekToDefaultPosition() {}

    default void seekToDefaultPosition(int index) {}

    default void seekTo(long positionMs) {}

    default void seekTo(int index, long positionMs) {}

    default void seekBack() {}

    default void seekForward() {}

    default void seekToPrevious() {}

    default void seekToNext() {}

    default void seekToPreviousMediaItem() {}

    default void seekToNextMediaItem() {}

    default void setPlayWhenReady(boolean playWhenReady) {}

    default void setRepeatMode(int repeatMode) {}

    default void setShuffleModeEnabled(boolean enabled) {}

    default void setVolume(float volume) {}

    default void setPlaybackSpeed(float speed) {}

    default void setPlaybackParameters(PlaybackParameters parameters) {}

    default void setDeviceVolume(int volume) {}

    default void increaseDeviceVolume() {}

    default void decreaseDeviceVolume() {}

    default void setDeviceMuted(boolean muted) {}

    default void setVideoSurface(android.view.Surface surface) {}

    default void setMediaItems(java.util.List<MediaItem> items, boolean resetPosition) {}

    default void setMediaItems(java.util.List<MediaItem> items, int startIndex, long startPositionMs) {}

    default void addMediaItems(java.util.List<MediaItem> items) {}

    default void addMediaItems(int index, java.util.List<MediaItem> items) {}

    default void removeMediaItems(int fromIndex, int toIndex) {}

    default void replaceMediaItems(int fromIndex, int toIndex, java.util.List<MediaItem> items) {}

    default void clearMediaItems() {}

    default void setPlaylistMetadata(MediaMetadata metadata) {}

    default void setTrackSelectionParameters(TrackSelectionParameters parameters) {}

    default void setAudioAttributes(AudioAttributes attributes, boolean handleAudioFocus) {}

    /** Receives player state changes; every callback is optional. */
    interface Listener {
        default void onPlaybackParametersChanged(PlaybackParameters parameters) {}

        default void onPlayerError(PlaybackException error) {}

        default void onPlayerErrorChanged(PlaybackException error) {}

        default void onMediaItemTransition(MediaItem item, int reason) {}

        default void onEvents(Player player, FlagSet events) {}

        default void onRenderedFirstFrame() {}

        default void onTimelineChanged(Timeline timeline, int reason) {}

        default void onPlaylistMetadataChanged(MediaMetadata metadata) {}

        default void onMediaMetadataChanged(MediaMetadata metadata) {}

        default void onPlaybackStateChanged(int state) {}

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onIsLoadingChanged(boolean isLoading) {}

        default void onRepeatModeChanged(int repeatMode) {}

        default void onShuffleModeEnabledChanged(boolean enabled) {}

        default void onVolumeChanged(float volume) {}

        default void onDeviceVolumeChanged(int volume, boolean muted) {}

        default void onAudioAttributesChanged(AudioAttributes attributes) {}

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

        default void onTracksChanged(Tracks tracks) {}

        default void onVideoSizeChanged(VideoSize size) {}

        default void onSurfaceSizeChanged(int width, int height) {}

        default void onDeviceInfoChanged(DeviceInfo info) {}

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}

        default void onAvailableCommandsChanged(Commands commands) {}

        default void onPlaybackSuppressionReasonChanged(int reason) {}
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
        /**
         * This stub's PositionInfo holds only an item index and a position. Media3's also carries
         * the period index, content position, ad group indices and the window and period uids.
         */
        public final int mediaItemIndex;
        public final long positionMs;

        public PositionInfo(int mediaItemIndex, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }
}
