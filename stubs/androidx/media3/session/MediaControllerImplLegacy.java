// Stand-in for androidx.media3 MediaControllerImplLegacy (library not served): the controller of a legacy session.
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.session.legacy.MediaSessionCompat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Holds what a controller knows of a legacy session; the statics tell its listeners. */
public class MediaControllerImplLegacy {
    public final MediaController instance;
    public final List<MediaItem> queue = new ArrayList<>();
    public ControllerInfo controllerInfo = new ControllerInfo();
    public MediaSessionCompat.Token token;
    public boolean connected;
    public boolean released;

    public MediaControllerImplLegacy(MediaController instance) {
        this.instance = instance;
    }

    /** The legacy session's state as the controller last heard it. */
    public static class ControllerInfo {
        public PlayerInfo playerInfo = new PlayerInfo();
        public SessionCommands sessionCommands;
        public Player.Commands playerCommands;
        public Bundle extras = Bundle.EMPTY;
        public PendingIntent sessionActivity;
    }

    /** Takes the legacy session's callbacks for one controller. */
    public static class ControllerCompatCallback {
        public static final String ACTION_CAPTIONING_ENABLED = "captioningEnabled";
        public final MediaControllerImplLegacy controller;

        public ControllerCompatCallback(MediaControllerImplLegacy controller) {
            this.controller = controller;
        }

        public static void a(ControllerCompatCallback cb, Bundle extras, MediaController.Listener l) {
            l.onExtrasChanged(cb.controller.instance, extras);
        }

        public static void c(ControllerCompatCallback cb, String event, Bundle extras, MediaController.Listener l) {
            l.onCustomCommand(cb.controller.instance, new SessionCommand(event, Bundle.EMPTY), extras);
        }

        public static void d(ControllerCompatCallback cb, boolean enabled, MediaController.Listener l) {
            Bundle args = new Bundle();
            args.putBoolean(ACTION_CAPTIONING_ENABLED, enabled);
            l.onCustomCommand(cb.controller.instance, new SessionCommand(ACTION_CAPTIONING_ENABLED, Bundle.EMPTY), args);
        }
    }

    public static void a(ControllerInfo i, Player.Listener l) {
        l.onPlaybackStateChanged(i.playerInfo.playbackState);
    }

    public static void b(ControllerInfo i, Player.Listener l) {
        l.onIsPlayingChanged(i.playerInfo.isPlaying);
    }

    public static void d(ControllerInfo i, Player.Listener l) {
        l.onRepeatModeChanged(i.playerInfo.repeatMode);
    }

    public static void f(ControllerInfo i, Player.Listener l) {
        l.onShuffleModeEnabledChanged(i.playerInfo.shuffleModeEnabled);
    }

    public static void j(ControllerInfo i, Player.Listener l) {
        l.onPlaybackParametersChanged(i.playerInfo.playbackParameters);
    }

    public static void l(ControllerInfo i, Player.Listener l) {
        l.onMediaMetadataChanged(i.playerInfo.mediaMetadata);
    }

    public static void m(ControllerInfo i, Player.Listener l) {
        l.onPlaylistMetadataChanged(i.playerInfo.playlistMetadata);
    }

    public static void t(ControllerInfo i, Player.Listener l) {
        l.onDeviceVolumeChanged(i.playerInfo.deviceVolume, i.playerInfo.deviceMuted);
    }

    public static void v(ControllerInfo i, Player.Listener l) {
        l.onDeviceInfoChanged(i.playerInfo.deviceInfo);
    }

    public static void w(ControllerInfo i, Player.Listener l) {
        l.onAudioAttributesChanged(i.playerInfo.audioAttributes);
    }

    public static void x(ControllerInfo i, Player.Listener l) {
        l.onIsLoadingChanged(i.playerInfo.isLoading);
    }

    public static void y(ControllerInfo i, Player.Listener l) {
        l.onPlayerErrorChanged(i.playerInfo.playerError);
    }

    public static void z(ControllerInfo i, Integer reason, Player.Listener l) {
        l.onTimelineChanged(i.playerInfo.timeline, reason);
    }

    public static void g(ControllerInfo oldInfo, ControllerInfo newInfo, Integer reason, Player.Listener l) {
        l.onPositionDiscontinuity(oldInfo.playerInfo.newPosition, newInfo.playerInfo.newPosition, reason);
    }

    public static void k(PlaybackException e, Player.Listener l) {
        l.onPlayerError(e);
    }

    public static void r(PlaybackException e, Player.Listener l) {
        l.onPlayerErrorChanged(e);
    }

    public static void c(MediaControllerImplLegacy c) {
        c.connected = true;
    }

    public static void i(MediaControllerImplLegacy c) {
        c.released = true;
    }

    public static void e(MediaControllerImplLegacy c, MediaSessionCompat.Token token) {
        c.token = token;
    }

    public static void h(MediaControllerImplLegacy c, ControllerInfo i, MediaController.Listener l) {
        l.onAvailableSessionCommandsChanged(c.instance, i.sessionCommands);
    }

    public static void n(MediaControllerImplLegacy c, ControllerInfo i, MediaController.Listener l) {
        l.onExtrasChanged(c.instance, i.extras);
    }

    public static void o(MediaControllerImplLegacy c, ControllerInfo i, MediaController.Listener l) {
        l.onSessionActivityChanged(c.instance, i.sessionActivity);
    }

    public static void s(MediaControllerImplLegacy c, ControllerInfo i, MediaController.Listener l) {
        c.controllerInfo = i;
        l.onDisconnected(c.instance);
    }

    public static void p(MediaControllerImplLegacy c, Player.Listener l) {
        l.onAvailableCommandsChanged(c.controllerInfo.playerCommands);
    }

    public static void u(MediaControllerImplLegacy c, Player.Listener l, FlagSet flags) {
        l.onEvents(c.instance, flags);
    }

    /** One item of a batch has resolved; the last one puts them all in the queue at the index. */
    public static void q(MediaControllerImplLegacy c, AtomicInteger pending, List sources, List items, int index) {
        if (pending.decrementAndGet() == 0) {
            c.queue.addAll(Math.min(index, c.queue.size()), items);
        }
    }
}
