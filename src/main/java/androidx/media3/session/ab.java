/*
 * Captures a controller and a boolean so the same pair can run either as a remote session task or
 * as a listener event, both forwarding to static MediaControllerImplBase helpers together with the
 * callback's own arguments.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ab implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final MediaControllerImplBase a;
    public final boolean b;

    public ab(MediaControllerImplBase mediaControllerImplBase, boolean flag) {
        this.a = mediaControllerImplBase;
        this.b = flag;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase.da(this.a, this.b, iMediaSession, i);
    }

    @Override
    public final void invoke(Object obj) {
        MediaControllerImplBase.i(this.a, this.b, (Player.Listener) obj);
    }
}
