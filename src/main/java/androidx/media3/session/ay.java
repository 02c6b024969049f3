/*
 * Remote task bound to one controller, with a kind that selects which of seven helpers receives
 * the controller, the session binder and the int. Its Consumer role always calls u for a
 * MediaController.Listener, whatever the kind is.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.util.Consumer;

public final class ay implements MediaControllerImplBase.RemoteSessionTask, Consumer {
    public final int a;
    public final MediaControllerImplBase b;

    public ay(MediaControllerImplBase mediaControllerImplBase, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
    }

    @Override
    public final void accept(Object obj) {
        MediaControllerImplBase.u(this.b, (MediaController.Listener) obj);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase mediaControllerImplBase = this.b;
        int kind = this.a;
        // There is no case 5: kinds 0 to 4 and 6 map to ci, br, aa, cn, o and v, and every other
        // value falls to dn, so kind 5 runs dn just as kind 9 does.
        switch (kind) {
            case 0:
                MediaControllerImplBase.ci(mediaControllerImplBase, iMediaSession, i);
                return;
            case 1:
                MediaControllerImplBase.br(mediaControllerImplBase, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.aa(mediaControllerImplBase, iMediaSession, i);
                return;
            case 3:
                MediaControllerImplBase.cn(mediaControllerImplBase, iMediaSession, i);
                return;
            case 4:
                MediaControllerImplBase.o(mediaControllerImplBase, iMediaSession, i);
                return;
            case 6:
                MediaControllerImplBase.v(mediaControllerImplBase, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.dn(mediaControllerImplBase, iMediaSession, i);
                return;
        }
    }
}
