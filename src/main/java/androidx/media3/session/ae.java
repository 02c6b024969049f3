/*
 * Pairs an object with a boolean and fits four callback roles, each reading b as a different type:
 * a List for the session task, a MediaControllerImplBase for the remote task and the listener
 * event, and AudioAttributes for the player consumer. Each method casts b without a check, so
 * callers must build the instance with the type that matches its use.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class ae implements ListenerSet.Event, Consumer, MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final Object b;
    public final boolean a;

    public ae(Object obj, boolean flag) {
        this.b = obj;
        this.a = flag;
    }

    @Override
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.ag((List) this.b, this.a, mediaSessionImpl, controllerInfo, i);
    }

    @Override
    public void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase.c((MediaControllerImplBase) this.b, this.a, iMediaSession, i);
    }

    @Override
    public void invoke(Object obj) {
        MediaControllerImplBase.dj((MediaControllerImplBase) this.b, this.a, (Player.Listener) obj);
    }

    @Override
    public void accept(Object obj) {
        MediaSessionStub.bm((AudioAttributes) this.b, this.a, (PlayerWrapper) obj);
    }
}
