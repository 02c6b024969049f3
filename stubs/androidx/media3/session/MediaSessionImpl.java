// Stand-in for androidx.media3 MediaSessionImpl (library not served): the session core that tells controllers of player changes.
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
import androidx.media3.common.Rating;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import com.androidx.ItemList;
import com.androidx.ResultFuture;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the session's player, its controllers and the ratings they set. */
public class MediaSessionImpl {
    public final MediaSession instance;
    public final MediaSessionStub sessionStub = new MediaSessionStub(this);
    public final List<MediaSession.ControllerInfo> controllers = new ArrayList<>();
    public final Map<String, Rating> ratings = new HashMap<>();
    public PlayerWrapper playerWrapper;
    public PlayerInfo playerInfo = new PlayerInfo();
    public boolean released;

    public MediaSessionImpl(MediaSession instance, PlayerWrapper playerWrapper) {
        this.instance = instance;
        this.playerWrapper = playerWrapper;
    }

    /** Custom commands are not supported unless a session overrides this. */
    public SessionResult onCustomCommand(MediaSession.ControllerInfo controller, SessionCommand command, Bundle args) {
        // Always answers ERROR_NOT_SUPPORTED, ignores the controller, command and args, and
        // returns a result rather than a future, whereas media3 asks the session's callback, whose
        // default also answers not supported.
        return new SessionResult(SessionError.ERROR_NOT_SUPPORTED);
    }

    public interface RemoteControllerTask {
        void run(MediaSession.ControllerCb controllerCb, int seq) throws android.os.RemoteException;
    }

    /** Sends each player change on to a controller. */
    public static class PlayerListener {
        public static void b(TrackSelectionParameters v, MediaSession.ControllerCb cb, int seq) {
            cb.onTrackSelectionParametersChanged(seq, v);
        }

        public static void c(VideoSize v, MediaSession.ControllerCb cb, int seq) {
            cb.onVideoSizeChanged(seq, v);
        }

        public static void e(PlaybackException v, MediaSession.ControllerCb cb, int seq) {
            cb.onPlayerError(seq, v);
        }

        public static void f(AudioAttributes v, MediaSession.ControllerCb cb, int seq) {
            cb.onAudioAttributesChanged(seq, v);
        }

        public static void g(Tracks v, MediaSession.ControllerCb cb, int seq) {
            cb.onTracksChanged(seq, v);
        }

        public static void h(MediaMetadata v, MediaSession.ControllerCb cb, int seq) {
            cb.onMediaMetadataChanged(seq, v);
        }

        public static void i(PlaybackParameters v, MediaSession.ControllerCb cb, int seq) {
            cb.onPlaybackParametersChanged(seq, v);
        }

        public static void j(Timeline v, int reason, MediaSession.ControllerCb cb, int seq) {
            cb.onTimelineChanged(seq, v, reason);
        }

        public static void l(MediaItem v, int reason, MediaSession.ControllerCb cb, int seq) {
            cb.onMediaItemTransition(seq, v, reason);
        }

        public static void m(boolean v, MediaSession.ControllerCb cb, int seq) {
            cb.onIsPlayingChanged(seq, v);
        }

        public static void n(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason, MediaSession.ControllerCb cb, int seq) {
            cb.onPositionDiscontinuity(seq, oldPosition, newPosition, reason);
        }

        public static void u(DeviceInfo v, MediaSession.ControllerCb cb, int seq) {
            cb.onDeviceInfoChanged(seq, v);
        }

        public static void v(MediaMetadata v, MediaSession.ControllerCb cb, int seq) {
            cb.onPlaylistMetadataChanged(seq, v);
        }
    }

    public static void aa(SessionCommand command, Bundle args, MediaSession.ControllerCb cb, int seq) {
        cb.sendCustomCommand(seq, command, args);
    }

    public static void ab(MediaSessionImpl s, ResultFuture future) {
        future.set(s.instance);
    }

    public static void ac(PendingIntent v, MediaSession.ControllerCb cb, int seq) {
        cb.onSessionActivityChanged(seq, v);
    }

    public static void am(PendingIntent v, MediaSession.ControllerCb cb, int seq) {
        cb.onSessionActivityChanged(seq, v);
    }

    public static void ad(Bundle v, MediaSession.ControllerCb cb, int seq) {
        cb.onSessionExtrasChanged(seq, v);
    }

    public static void al(Bundle v, MediaSession.ControllerCb cb, int seq) {
        cb.onSessionExtrasChanged(seq, v);
    }

    public static void p(Bundle v, MediaSession.ControllerCb cb, int seq) {
        cb.onSessionExtrasChanged(seq, v);
    }

    public static void ae(ItemList v, MediaSession.ControllerCb cb, int seq) {
        cb.setCustomLayout(seq, v);
    }

    public static void ah(SessionError v, MediaSession.ControllerCb cb, int seq) {
        cb.onError(seq, v);
    }

    public static void q(SessionError v, MediaSession.ControllerCb cb, int seq) {
        cb.onError(seq, v);
    }

    public static void v(SessionError v, MediaSession.ControllerCb cb, int seq) {
        cb.onError(seq, v);
    }

    public static void ao(SessionCommands sessionCommands, Player.Commands playerCommands, MediaSession.ControllerCb cb, int seq) {
        cb.onAvailableCommandsChangedFromSession(seq, sessionCommands, playerCommands);
    }

    public static void y(Player.Commands v, MediaSession.ControllerCb cb, int seq) {
        cb.onAvailableCommandsChangedFromPlayer(seq, v);
    }

    public static void j(PlayerWrapper oldPlayer, PlayerWrapper newPlayer, MediaSession.ControllerCb cb, int seq) {
        cb.onPlayerChanged(seq, oldPlayer, newPlayer);
    }

    public static void r(MediaSessionImpl s, MediaSession.ControllerCb cb, int seq) {
        cb.onPlayerInfoChanged(seq, s.playerInfo);
    }

    public static void ak(MediaSessionImpl s, MediaSession.ControllerInfo c) {
        s.controllers.add(c);
    }

    public static void s(MediaSessionImpl s, MediaSession.ControllerInfo c) {
        s.controllers.add(c);
    }

    public static void o(MediaSessionImpl s, MediaSession.ControllerInfo c) {
        s.controllers.remove(c);
    }

    public static void u(MediaSessionImpl s, MediaSession.ControllerInfo c) {
        s.controllers.remove(c);
    }

    public static void an(MediaSessionImpl s, PlayerWrapper p) {
        s.playerWrapper = p;
    }

    public static void as(MediaSessionImpl s, Runnable r) {
        r.run();
    }

    public static void m(MediaSessionImpl s) {
        s.released = true;
    }

    public static void t(MediaSessionImpl s) {
        s.controllers.clear();
    }

    public static void z(MediaSessionImpl s) {
        s.playerWrapper.release();
    }
}
