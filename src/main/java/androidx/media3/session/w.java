/*
 * Carries one untyped payload and a kind and implements five callback interfaces, each of which
 * casts the payload to what its target needs. The listener event, consumer, remote controller task
 * and session stub task switch on the kind. The remote session task does not, and always treats
 * the payload as a surface callback. Kinds are shared across entry points, so kind 10 means a
 * surface only through the consumer. The creator must use the entry point that matches the
 * payload.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.RemoteException;
import android.view.Surface;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class w implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, Consumer {
    // Selects which callback each entry point dispatches to.
    public final int a;
    public final Object b;

    public w(Object payload, int kind) {
        this.a = kind;
        this.b = payload;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int kind = this.a;
        Object payload = this.b;
        switch (kind) {
            // Kinds 0 and 1 carry a playback exception and audio attributes; every other kind is a
            // legacy controller.
            case 0:
                MediaControllerImplBase.al((PlaybackException) payload, (Player.Listener) listener);
                return;
            case 1:
                MediaControllerImplBase.cf((AudioAttributes) payload, (Player.Listener) listener);
                return;
            default:
                MediaControllerImplLegacy.p((MediaControllerImplLegacy) payload, (Player.Listener) listener);
                return;
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object value) {
        Object payload = this.b;
        switch (this.a) {
            // Kind 10 sets a surface on a player wrapper. Any other kind reverses the roles: the
            // payload is treated as a controller and the value as its listener.
            case 10:
                MediaSessionStub.b((Surface) payload, (PlayerWrapper) value);
                return;
            default:
                MediaController controller = (MediaController) payload;
                MediaController.b((MediaController.Listener) value, controller);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
        // Does not read the kind, so it works only when the payload is a surface callback.
        MediaControllerImplBase.SurfaceCallback.c((MediaControllerImplBase.SurfaceCallback) this.b, iMediaSession, seq);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
        Object payload = this.b;
        switch (this.a) {
            // Kinds 5, 6, 7 and 4 each cast the payload to their own type. All others, including
            // kinds meant for other entry points, are read as a video size.
            case 5:
                final PendingIntent pendingIntent = (PendingIntent) payload;
                MediaSessionImpl.ac(pendingIntent, controllerCb, seq);
                return;
            case 6:
                final SessionError sessionError = (SessionError) payload;
                MediaSessionImpl.ah(sessionError, controllerCb, seq);
                return;
            case 7:
                final MediaMetadata mediaMetadata = (MediaMetadata) payload;
                MediaSessionImpl.PlayerListener.h(mediaMetadata, controllerCb, seq);
                return;
            case 4:
                MediaSessionImpl.r((MediaSessionImpl) payload, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.c((VideoSize) payload, controllerCb, seq);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        Object payload = this.b;
        switch (this.a) {
            // Kind 9 treats the payload as a media item. Otherwise the payload is a nested session
            // task and the session must be a library session, or the cast throws.
            case 9:
                return MediaSessionStub.ac((MediaItem) payload, mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.ah((MediaSessionStub.SessionTask) payload, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
        }
    }
}
