/*
 * Remote task bound to one controller whose kind selects one of four helpers. Its Consumer role
 * always calls dk for a MediaController.Listener, whatever the kind is.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.util.Consumer;

public final class as implements MediaControllerImplBase.RemoteSessionTask, Consumer {
    public final int a;
    public final MediaControllerImplBase b;

    public as(MediaControllerImplBase mediaControllerImplBase, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
    }

    @Override
    public final void accept(Object obj) {
        MediaControllerImplBase.dk(this.b, (MediaController.Listener) obj);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase mediaControllerImplBase = this.b;
        int kind = this.a;
        // 0, 1 and 2 map to n, ct and w, and any other value, negative or above 2, goes to bo; for
        // example, kind 7 runs bo.
        switch (kind) {
            case 0:
                MediaControllerImplBase.n(mediaControllerImplBase, iMediaSession, i);
                return;
            case 1:
                MediaControllerImplBase.ct(mediaControllerImplBase, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.w(mediaControllerImplBase, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.bo(mediaControllerImplBase, iMediaSession, i);
                return;
        }
    }
}
