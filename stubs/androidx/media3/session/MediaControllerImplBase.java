// Stand-in for androidx.media3 MediaControllerImplBase (library not served): the controller that talks to a session through IMediaSession.
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.view.Surface;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;
import com.androidx.ResultFuture;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds what the controller knows of its session; the statics send commands and tell listeners. */
public class MediaControllerImplBase {
    public final MediaController instance;
    public final MediaControllerStub controllerStub = new MediaControllerStub(this);
    public final ListenerSet<Player.Listener> listeners = new ListenerSet<>();
    public final Map<Integer, ResultFuture> pendingResults = new HashMap<>();
    public PlayerInfo playerInfo = new PlayerInfo();
    public SessionCommands sessionCommands;
    public Player.Commands playerCommands;
    public SessionPositionInfo positionInfo;
    public Bundle sessionExtras = Bundle.EMPTY;
    public PendingIntent sessionActivity;
    public List<?> customLayout;
    public boolean released;

    public MediaControllerImplBase(MediaController instance) {
        this.instance = instance;
    }

    public interface RemoteSessionTask {
        void run(IMediaSession iSession, int seq) throws android.os.RemoteException;
    }

    /** The surface a controller shows video on; the statics hand it to the session or take it back. */
    public static class SurfaceCallback {
        public final MediaControllerImplBase controller;
        public Surface surface;

        public SurfaceCallback(MediaControllerImplBase controller) {
            this.controller = controller;
        }

        public static void a(SurfaceCallback cb, IMediaSession s, int seq) {
            s.setVideoSurface(cb.controller.controllerStub, seq, cb.surface);
        }

        public static void b(SurfaceCallback cb, IMediaSession s, int seq) {
            s.setVideoSurface(cb.controller.controllerStub, seq, null);
        }

        public static void c(SurfaceCallback cb, IMediaSession s, int seq) {
            s.setVideoSurface(cb.controller.controllerStub, seq, cb.surface);
        }

        public static void d(SurfaceCallback cb, IMediaSession s, int seq) {
            s.setVideoSurface(cb.controller.controllerStub, seq, null);
        }
    }

    public static void ci(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.play(c.controllerStub, seq);
    }

    public static void br(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.pause(c.controllerStub, seq);
    }

    public static void aa(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.prepare(c.controllerStub, seq);
    }

    public static void cn(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.stop(c.controllerStub, seq);
    }

    public static void o(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.seekToDefaultPosition(c.controllerStub, seq);
    }

    public static void v(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.seekBack(c.controllerStub, seq);
    }

    public static void dn(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.seekForward(c.controllerStub, seq);
    }

    public static void ax(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.seekToPrevious(c.controllerStub, seq);
    }

    public static void bx(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.seekToNext(c.controllerStub, seq);
    }

    public static void cb(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.seekToPreviousMediaItem(c.controllerStub, seq);
    }

    public static void cq(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.seekToNextMediaItem(c.controllerStub, seq);
    }

    public static void dc(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.clearMediaItems(c.controllerStub, seq);
    }

    public static void dm(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.increaseDeviceVolume(c.controllerStub, seq);
    }

    public static void bo(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.decreaseDeviceVolume(c.controllerStub, seq);
    }

    public static void ct(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.release(c.controllerStub, seq);
    }

    public static void n(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.flushCommandQueue(c.controllerStub, seq);
    }

    public static void w(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.setVideoSurface(c.controllerStub, seq, null);
    }

    public static void f(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.stop(c.controllerStub, seq);
    }

    public static void c(MediaControllerImplBase c, boolean v, IMediaSession s, int seq) {
        s.setDeviceMuted(c.controllerStub, seq, v);
    }

    public static void da(MediaControllerImplBase c, boolean v, IMediaSession s, int seq) {
        s.setShuffleModeEnabled(c.controllerStub, seq, v);
    }

    public static void bt(MediaControllerImplBase c, int v, IMediaSession s, int seq) {
        s.setRepeatMode(c.controllerStub, seq, v);
    }

    public static void bv(MediaControllerImplBase c, int v, IMediaSession s, int seq) {
        s.seekToDefaultPositionWithMediaItemIndex(c.controllerStub, seq, v);
    }

    public static void de(MediaControllerImplBase c, int v, IMediaSession s, int seq) {
        s.removeMediaItem(c.controllerStub, seq, v);
    }

    public static void aw(MediaControllerImplBase c, int v, IMediaSession s, int seq) {
        s.setDeviceVolume(c.controllerStub, seq, v);
    }

    public static void ce(MediaControllerImplBase c, int v, IMediaSession s, int seq) {
        s.increaseDeviceVolumeWithFlags(c.controllerStub, seq, v);
    }

    public static void j(MediaControllerImplBase c, int v, IMediaSession s, int seq) {
        s.decreaseDeviceVolumeWithFlags(c.controllerStub, seq, v);
    }

    public static void bu(MediaControllerImplBase c, long v, IMediaSession s, int seq) {
        s.seekTo(c.controllerStub, seq, v);
    }

    public static void cm(MediaControllerImplBase c, PlaybackParameters v, IMediaSession s, int seq) {
        s.setPlaybackParameters(c.controllerStub, seq, v);
    }

    public static void cg(MediaControllerImplBase c, TrackSelectionParameters v, IMediaSession s, int seq) {
        s.setTrackSelectionParameters(c.controllerStub, seq, v);
    }

    public static void at(MediaControllerImplBase c, MediaMetadata v, IMediaSession s, int seq) {
        s.setPlaylistMetadata(c.controllerStub, seq, v);
    }

    public static void bn(MediaControllerImplBase c, Rating v, IMediaSession s, int seq) {
        s.setRating(c.controllerStub, seq, v);
    }

    public static void df(MediaControllerImplBase c, Surface v, IMediaSession s, int seq) {
        s.setVideoSurface(c.controllerStub, seq, v);
    }

    public static void g(MediaControllerImplBase c, Surface v, IMediaSession s, int seq) {
        s.setVideoSurface(c.controllerStub, seq, v);
    }

    public static void ag(MediaControllerImplBase c, MediaItem v, IMediaSession s, int seq) {
        s.setMediaItem(c.controllerStub, seq, v);
    }

    public static void cr(MediaControllerImplBase c, MediaItem v, IMediaSession s, int seq) {
        s.addMediaItem(c.controllerStub, seq, v);
    }

    public static void am(MediaControllerImplBase c, List v, IMediaSession s, int seq) {
        s.setMediaItems(c.controllerStub, seq, v);
    }

    public static void r(MediaControllerImplBase c, List v, IMediaSession s, int seq) {
        s.addMediaItems(c.controllerStub, seq, v);
    }

    public static void dd(MediaControllerImplBase c, int a, long b, IMediaSession s, int seq) {
        s.seekToWithMediaItemIndex(c.controllerStub, seq, a, b);
    }

    public static void dl(MediaControllerImplBase c, int a, int b, IMediaSession s, int seq) {
        s.removeMediaItems(c.controllerStub, seq, a, b);
    }

    public static void dg(MediaControllerImplBase c, String a, Rating b, IMediaSession s, int seq) {
        s.setRatingWithMediaId(c.controllerStub, seq, a, b);
    }

    public static void bm(MediaControllerImplBase c, MediaItem a, boolean b, IMediaSession s, int seq) {
        s.setMediaItemWithResetPosition(c.controllerStub, seq, a, b);
    }

    public static void d(MediaControllerImplBase c, int a, MediaItem b, IMediaSession s, int seq) {
        s.addMediaItemWithIndex(c.controllerStub, seq, a, b);
    }

    public static void bl(MediaControllerImplBase c, int a, MediaItem b, IMediaSession s, int seq) {
        s.replaceMediaItem(c.controllerStub, seq, a, b);
    }

    public static void bk(MediaControllerImplBase c, List a, boolean b, IMediaSession s, int seq) {
        s.setMediaItemsWithResetPosition(c.controllerStub, seq, a, b);
    }

    public static void cz(MediaControllerImplBase c, int a, List b, IMediaSession s, int seq) {
        s.addMediaItemsWithIndex(c.controllerStub, seq, a, b);
    }

    public static void be(MediaControllerImplBase c, SessionCommand a, Bundle b, IMediaSession s, int seq) {
        s.onCustomCommand(c.controllerStub, seq, a, b);
    }

    public static void ah(MediaControllerImplBase c, List a, int b, int d, IMediaSession s, int seq) {
        s.replaceMediaItems(c.controllerStub, seq, b, d, a);
    }

    public static void cx(PlayerInfo i, Player.Listener l) {
        l.onPlaybackStateChanged(i.playbackState);
    }

    public static void aq(PlayerInfo i, Player.Listener l) {
        l.onIsPlayingChanged(i.isPlaying);
    }

    public static void aj(PlayerInfo i, Player.Listener l) {
        l.onIsLoadingChanged(i.isLoading);
    }

    public static void au(PlayerInfo i, Player.Listener l) {
        l.onRepeatModeChanged(i.repeatMode);
    }

    public static void bp(PlayerInfo i, Player.Listener l) {
        l.onShuffleModeEnabledChanged(i.shuffleModeEnabled);
    }

    public static void db(PlayerInfo i, Player.Listener l) {
        l.onVolumeChanged(i.volume);
    }

    public static void bf(PlayerInfo i, Player.Listener l) {
        l.onDeviceVolumeChanged(i.deviceVolume, i.deviceMuted);
    }

    public static void bi(PlayerInfo i, Player.Listener l) {
        l.onMediaMetadataChanged(i.mediaMetadata);
    }

    public static void m(PlayerInfo i, Player.Listener l) {
        l.onPlaylistMetadataChanged(i.playlistMetadata);
    }

    public static void cs(PlayerInfo i, Player.Listener l) {
        l.onTracksChanged(i.currentTracks);
    }

    public static void bb(PlayerInfo i, Player.Listener l) {
        l.onVideoSizeChanged(i.videoSize);
    }

    public static void dp(PlayerInfo i, Player.Listener l) {
        l.onPlaybackParametersChanged(i.playbackParameters);
    }

    public static void cj(PlayerInfo i, Player.Listener l) {
        l.onPlayerErrorChanged(i.playerError);
    }

    public static void ae(PlayerInfo i, Player.Listener l) {
        l.onAudioAttributesChanged(i.audioAttributes);
    }

    public static void cu(PlayerInfo i, Player.Listener l) {
        l.onPlaybackSuppressionReasonChanged(i.playbackSuppressionReason);
    }

    public static void t(PlayerInfo i, Integer reason, Player.Listener l) {
        l.onTimelineChanged(i.timeline, reason);
    }

    public static void af(PlayerInfo i, Integer reason, Player.Listener l) {
        l.onPlayWhenReadyChanged(i.playWhenReady, reason);
    }

    public static void by(PlayerInfo i, Integer reason, Player.Listener l) {
        l.onPositionDiscontinuity(i.oldPosition, i.newPosition, reason);
    }

    public static void y(MediaItem item, Integer reason, Player.Listener l) {
        l.onMediaItemTransition(item, reason);
    }

    public static void x(int width, int height, Player.Listener l) {
        l.onSurfaceSizeChanged(width, height);
    }

    public static void e(boolean v, Player.Listener l) {
        l.onPlayWhenReadyChanged(v, 1);
    }

    public static void ba(PlaybackParameters v, Player.Listener l) {
        l.onPlaybackParametersChanged(v);
    }

    public static void ao(PlaybackParameters v, Player.Listener l) {
        l.onPlaybackParametersChanged(v);
    }

    public static void an(TrackSelectionParameters v, Player.Listener l) {
        l.onTrackSelectionParametersChanged(v);
    }

    public static void al(PlaybackException v, Player.Listener l) {
        l.onPlayerError(v);
    }

    public static void ap(PlaybackException v, Player.Listener l) {
        l.onPlayerErrorChanged(v);
    }

    public static void cf(AudioAttributes v, Player.Listener l) {
        l.onAudioAttributesChanged(v);
    }

    public static void cw(MediaMetadata v, Player.Listener l) {
        l.onPlaylistMetadataChanged(v);
    }

    public static void ac(Player.Listener l) {
        l.onRenderedFirstFrame();
    }

    public static void i(MediaControllerImplBase c, boolean v, Player.Listener l) {
        l.onShuffleModeEnabledChanged(v);
    }

    public static void dj(MediaControllerImplBase c, boolean v, Player.Listener l) {
        l.onDeviceVolumeChanged(c.playerInfo.deviceVolume, v);
    }

    public static void h(MediaControllerImplBase c, int v, Player.Listener l) {
        l.onRepeatModeChanged(v);
    }

    public static void cp(MediaControllerImplBase c, int v, Player.Listener l) {
        l.onDeviceVolumeChanged(v, c.playerInfo.deviceMuted);
    }

    public static void q(MediaControllerImplBase c, int v, Player.Listener l) {
        l.onPlaybackStateChanged(v);
    }

    public static void ca(MediaControllerImplBase c, int v, Player.Listener l) {
        l.onRepeatModeChanged(v);
    }

    public static void dh(MediaControllerImplBase c, int v, Player.Listener l) {
        l.onPlaybackSuppressionReasonChanged(v);
    }

    public static void s(MediaControllerImplBase c, int v, Player.Listener l) {
        l.onDeviceVolumeChanged(v, c.playerInfo.deviceMuted);
    }

    public static void bq(MediaControllerImplBase c, boolean enabled, int commandCode, MediaController.Listener l) {
        l.onCustomCommand(c.instance, new SessionCommand(commandCode), enabledArgs(enabled));
    }

    public static void cy(MediaControllerImplBase c, boolean enabled, int commandCode, MediaController.Listener l) {
        l.onCustomCommand(c.instance, new SessionCommand(String.valueOf(commandCode), Bundle.EMPTY), enabledArgs(enabled));
    }

    private static Bundle enabledArgs(boolean enabled) {
        Bundle args = new Bundle();
        args.putBoolean("enabled", enabled);
        return args;
    }

    public static void bs(MediaControllerImplBase c, Player.Listener l) {
        l.onAvailableCommandsChanged(c.playerCommands);
    }

    public static void do__2(MediaControllerImplBase c, Player.Listener l) {
        l.onTimelineChanged(c.playerInfo.timeline, 0);
    }

    public static void di(MediaControllerImplBase c, Player.Listener l, FlagSet flags) {
        l.onEvents(c.instance, flags);
    }

    public static void u(MediaControllerImplBase c, MediaController.Listener l) {
        l.onDisconnected(c.instance);
    }

    public static void dk(MediaControllerImplBase c, MediaController.Listener l) {
        l.onExtrasChanged(c.instance, c.sessionExtras);
    }

    public static void k(MediaControllerImplBase c, SessionCommands v, MediaController.Listener l) {
        l.onAvailableSessionCommandsChanged(c.instance, v);
    }

    public static void ch(MediaControllerImplBase c, SessionError v, MediaController.Listener l) {
        l.onError(c.instance, v);
    }

    public static void ck(MediaControllerImplBase c, PendingIntent v, MediaController.Listener l) {
        l.onSessionActivityChanged(c.instance, v);
    }

    public static void bj(MediaControllerImplBase c, Bundle v, MediaController.Listener l) {
        l.onExtrasChanged(c.instance, v);
    }

    public static void as(MediaControllerImplBase c, SessionCommand command, Bundle args, int seq, MediaController.Listener l) {
        l.onCustomCommand(c.instance, command, args);
    }

    public static void ai(MediaControllerImplBase c) {
        c.released = true;
    }
}
