// Stand-in for androidx.media3 MediaSessionLegacyStub (library not served): runs a legacy controller's commands on the session's player.
package androidx.media3.session;

import android.os.Bundle;
import android.os.ResultReceiver;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Rating;
import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaSessionCompat;
import com.androidx.PendingFuture;
import com.androidx.ResultFuture;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs legacy session callbacks on the session's player. */
public class MediaSessionLegacyStub {
    public final MediaSessionImpl session;

    public MediaSessionLegacyStub(MediaSessionImpl session) {
        this.session = session;
    }

    public interface SessionTask {
        void run(MediaSession.ControllerInfo controller) throws android.os.RemoteException;
    }

    /** Tells legacy controllers of the session through the compat session. */
    public static class ControllerLegacyCbForBroadcast {
        public final MediaSessionCompat sessionCompat;

        public ControllerLegacyCbForBroadcast(MediaSessionCompat sessionCompat) {
            this.sessionCompat = sessionCompat;
        }

        /** One queue item has resolved; the last one publishes the whole queue. */
        public static void a(ControllerLegacyCbForBroadcast cb, AtomicInteger pending, List futures, List queue) {
            if (pending.decrementAndGet() == 0) {
                cb.sessionCompat.setQueue(queue);
            }
        }
    }

    private static PlayerWrapper player(MediaSessionLegacyStub stub) {
        return stub.session.playerWrapper;
    }

    public static void a(MediaSessionLegacyStub stub, MediaSession.ControllerInfo c) {
        // Player commands here go straight to the player without any check, whereas media3 first
        // checks that the command is available to the controller before it runs it.
        player(stub).play();
    }

    public static void e(MediaSessionLegacyStub stub, MediaSession.ControllerInfo c) {
        player(stub).pause();
    }

    public static void j(MediaSessionLegacyStub stub, MediaSession.ControllerInfo c) {
        player(stub).prepare();
    }

    public static void h(MediaSessionLegacyStub stub, MediaSession.ControllerInfo c) {
        player(stub).stop();
    }

    public static void m(MediaSessionLegacyStub stub, MediaSession.ControllerInfo c) {
        player(stub).seekToNext();
    }

    public static void p(MediaSessionLegacyStub stub, MediaSession.ControllerInfo c) {
        player(stub).seekToPrevious();
    }

    public static void q(MediaSessionLegacyStub stub, MediaSession.ControllerInfo c) {
        player(stub).seekForward();
    }

    public static void n(MediaSessionLegacyStub stub, MediaSession.ControllerInfo c) {
        player(stub).seekBack();
    }

    public static void u(MediaSessionLegacyStub stub, MediaSession.ControllerInfo c) {
        player(stub).seekToDefaultPosition();
    }

    public static void b(MediaSessionLegacyStub stub, MediaSession.ControllerInfo c, int repeatMode) {
        player(stub).setRepeatMode(repeatMode);
    }

    public static void w(MediaSessionLegacyStub stub, MediaSession.ControllerInfo c, int index) {
        player(stub).seekToDefaultPosition(index);
    }

    public static void z(MediaSessionLegacyStub stub, long positionMs, MediaSession.ControllerInfo c) {
        player(stub).seekTo(positionMs);
    }

    /** Runs the task; a controller that is gone is only logged. */
    public static void d(SessionTask task, MediaSession.ControllerInfo c) {
        try {
            task.run(c);
        } catch (android.os.RemoteException e) {
            android.util.Log.w("MediaSessionLegacyStub", "controller is gone", e);
        }
    }

    public static void g(MediaSessionLegacyStub stub, MediaDescriptionCompat description, MediaSession.ControllerInfo c) {
        // Only the description's media id is kept, and the item goes straight to the player,
        // whereas media3 converts the whole description and lets the session's callback resolve
        // the items first.
        player(stub).addMediaItems(Collections.singletonList(new MediaItem(description.mediaId)));
    }

    public static void l(MediaSessionLegacyStub stub, MediaDescriptionCompat description, int index, MediaSession.ControllerInfo c) {
        player(stub).addMediaItems(index, Collections.singletonList(new MediaItem(description.mediaId)));
    }

    public static void i(MediaSessionLegacyStub stub, SessionCommand command, Bundle args, MediaSession.ControllerInfo c) {
        stub.session.onCustomCommand(c, command, args);
    }

    public static void r(MediaSessionLegacyStub stub, Rating rating, MediaSession.ControllerInfo c) {
        stub.session.ratings.put(null, rating);
    }

    /** Plays from an item: sets it, prepares, and plays when asked to. */
    public static void t(MediaSessionLegacyStub stub, MediaItem item, boolean play, MediaSession.ControllerInfo c) {
        // The item is set on the player directly, and passing true resets the position, whereas
        // media3 first passes the item through the session's callback.
        player(stub).setMediaItems(Collections.singletonList(item), true);
        player(stub).prepare();
        if (play) {
            player(stub).play();
        }
    }

    /** Sends the custom command's result to the legacy caller once it is ready. */
    public static void aa(PendingFuture result, ResultReceiver receiver) {
        result.whenDone(() -> {
            SessionResult r = (SessionResult) ResultFuture.valueOf(result);
            receiver.send(r.resultCode, r.extras);
        });
    }
}
