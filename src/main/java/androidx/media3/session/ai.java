/*
 * Binds a controller and a kind so the instance can act as a listener event, an iteration-finished
 * event or a remote session task. Only the single-argument invoke reads the kind, while the
 * flag-set invoke and the remote run call the same helper whatever the kind is.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ai implements ListenerSet.IterationFinishedEvent, ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask {
    public final int a;
    public final MediaControllerImplBase b;

    public ai(MediaControllerImplBase mediaControllerImplBase, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        MediaControllerImplBase.di(this.b, (Player.Listener) obj, flagSet);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase.f(this.b, iMediaSession, i);
    }

    @Override
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        // Kind 1 goes to bs, and every other value, 0 included, goes to do__2.
        switch (this.a) {
            case 1:
                MediaControllerImplBase.bs(this.b, listener);
                return;
            default:
                MediaControllerImplBase.do__2(this.b, listener);
                return;
        }
    }
}
