// Stand-in for androidx.media3 PlayerWrapper (library not served): the session's player, forwarding each command to the wrapped player.
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

/** Wraps a player and forwards every command to it. */
public class PlayerWrapper implements Player {
    /**
     * Every call goes straight to this player. The library's wrapper also checks that it is called
     * on the player's application thread and throws otherwise.
     */
    public final Player player;

    public PlayerWrapper(Player player) {
        this.player = player;
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void prepare() {
        player.prepare();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void seekToDefaultPosition() {
        player.seekToDefaultPosition();
    }

    @Override
    public void seekToDefaultPosition(int index) {
        player.seekToDefaultPosition(index);
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public void seekTo(int index, long positionMs) {
        player.seekTo(index, positionMs);
    }

    @Override
    public void seekBack() {
        player.seekBack();
    }

    @Override
    public void seekForward() {
        player.seekForward();
    }

    @Override
    public void seekToPrevious() {
        player.seekToPrevious();
    }

    @Override
    public void seekToNext() {
        player.seekToNext();
    }

    @Override
    public void seekToPreviousMediaItem() {
        player.seekToPreviousMediaItem();
    }

    @Override
    public void seekToNextMediaItem() {
        player.seekToNextMediaItem();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        player.setRepeatMode(repeatMode);
    }

    @Override
    public void setShuffleModeEnabled(boolean enabled) {
        player.setShuffleModeEnabled(enabled);
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        player.setPlaybackSpeed(speed);
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters parameters) {
        player.setPlaybackParameters(parameters);
    }

    @Override
    public void setDeviceVolume(int volume) {
        player.setDeviceVolume(volume);
    }

    @Override
    public void increaseDeviceVolume() {
        player.increaseDeviceVolume();
    }

    @Override
    public void decreaseDeviceVolume() {
        player.decreaseDeviceVolume();
    }

    @Override
    public void setDeviceMuted(boolean muted) {
        player.setDeviceMuted(muted);
    }

    @Override
    public void setVideoSurface(android.view.Surface surface) {
        player.setVideoSurface(surface);
    }

    @Override
    public void setMediaItems(java.util.List<MediaItem> items, boolean resetPosition) {
        player.setMediaItems(items, resetPosition);
    }

    @Override
    public void setMediaItems(java.util.List<MediaItem> items, int startIndex, long startPositionMs) {
        player.setMediaItems(items, startIndex, startPositionMs);
    }

    @Override
    public void addMediaItems(java.util.List<MediaItem> items) {
        player.addMediaItems(items);
    }

    @Override
    public void addMediaItems(int index, java.util.List<MediaItem> items) {
        player.addMediaItems(index, items);
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        player.removeMediaItems(fromIndex, toIndex);
    }

    @Override
    public void replaceMediaItems(int fromIndex, int toIndex, java.util.List<MediaItem> items) {
        player.replaceMediaItems(fromIndex, toIndex, items);
    }

    @Override
    public void clearMediaItems() {
        player.clearMediaItems();
    }

    @Override
    public void setPlaylistMetadata(MediaMetadata metadata) {
        player.setPlaylistMetadata(metadata);
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        player.setTrackSelectionParameters(parameters);
    }

    @Override
    public void setAudioAttributes(AudioAttributes attributes, boolean handleAudioFocus) {
        player.setAudioAttributes(attributes, handleAudioFocus);
    }
}
