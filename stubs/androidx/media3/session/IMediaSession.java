// Stand-in for androidx.media3 IMediaSession (library not served): the session's binder interface that controllers send commands to.
package androidx.media3.session;

import android.os.Bundle;
import android.view.Surface;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import java.util.List;

/** The commands a controller sends, each with the caller and its sequence number. */
public interface IMediaSession {
    /**
     * In this stub the commands are plain Java calls taking typed objects. Media3's IMediaSession
     * is an AIDL binder interface: its methods take values serialised into Bundles and can throw
     * RemoteException.
     */
    void play(IMediaController caller, int seq);

    void pause(IMediaController caller, int seq);

    void prepare(IMediaController caller, int seq);

    void stop(IMediaController caller, int seq);

    void release(IMediaController caller, int seq);

    void seekToDefaultPosition(IMediaController caller, int seq);

    void seekBack(IMediaController caller, int seq);

    void seekForward(IMediaController caller, int seq);

    void seekToPrevious(IMediaController caller, int seq);

    void seekToNext(IMediaController caller, int seq);

    void seekToPreviousMediaItem(IMediaController caller, int seq);

    void seekToNextMediaItem(IMediaController caller, int seq);

    void clearMediaItems(IMediaController caller, int seq);

    void increaseDeviceVolume(IMediaController caller, int seq);

    void decreaseDeviceVolume(IMediaController caller, int seq);

    void flushCommandQueue(IMediaController caller, int seq);

    void setDeviceMuted(IMediaController caller, int seq, boolean muted);

    void setShuffleModeEnabled(IMediaController caller, int seq, boolean enabled);

    void setRepeatMode(IMediaController caller, int seq, int repeatMode);

    void seekToDefaultPositionWithMediaItemIndex(IMediaController caller, int seq, int index);

    void removeMediaItem(IMediaController caller, int seq, int index);

    void setDeviceVolume(IMediaController caller, int seq, int volume);

    void increaseDeviceVolumeWithFlags(IMediaController caller, int seq, int flags);

    void decreaseDeviceVolumeWithFlags(IMediaController caller, int seq, int flags);

    void seekTo(IMediaController caller, int seq, long positionMs);

    void setPlaybackParameters(IMediaController caller, int seq, PlaybackParameters parameters);

    void setTrackSelectionParameters(IMediaController caller, int seq, TrackSelectionParameters parameters);

    void setPlaylistMetadata(IMediaController caller, int seq, MediaMetadata metadata);

    void setRating(IMediaController caller, int seq, Rating rating);

    void setVideoSurface(IMediaController caller, int seq, Surface surface);

    void setMediaItem(IMediaController caller, int seq, MediaItem item);

    void addMediaItem(IMediaController caller, int seq, MediaItem item);

    void setMediaItems(IMediaController caller, int seq, List items);

    void addMediaItems(IMediaController caller, int seq, List items);

    void seekToWithMediaItemIndex(IMediaController caller, int seq, int index, long positionMs);

    void removeMediaItems(IMediaController caller, int seq, int fromIndex, int toIndex);

    void setRatingWithMediaId(IMediaController caller, int seq, String mediaId, Rating rating);

    void setMediaItemWithResetPosition(IMediaController caller, int seq, MediaItem item, boolean resetPosition);

    void addMediaItemWithIndex(IMediaController caller, int seq, int index, MediaItem item);

    void replaceMediaItem(IMediaController caller, int seq, int index, MediaItem item);

    void setMediaItemsWithResetPosition(IMediaController caller, int seq, List items, boolean resetPosition);

    void addMediaItemsWithIndex(IMediaController caller, int seq, int index, List items);

    void onCustomCommand(IMediaController caller, int seq, SessionCommand command, Bundle args);

    void replaceMediaItems(IMediaController caller, int seq, int fromIndex, int toIndex, List items);
}
