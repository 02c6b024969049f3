/*
 * Remote session task bound to one controller, where the kind chosen at construction picks which
 * of six static helpers receives the controller, the session binder and the int.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class aw implements MediaControllerImplBase.RemoteSessionTask {
    public final int a;
    public final MediaControllerImplBase b;

    public aw(MediaControllerImplBase mediaControllerImplBase, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase mediaControllerImplBase = this.b;
        int kind = this.a;
        // 0 through 4 map in order to dc, ax, bx, cq and dm, and anything else, such as 5 or -1,
        // runs cb.
        switch (kind) {
            case 0:
                MediaControllerImplBase.dc(mediaControllerImplBase, iMediaSession, i);
                return;
            case 1:
                MediaControllerImplBase.ax(mediaControllerImplBase, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.bx(mediaControllerImplBase, iMediaSession, i);
                return;
            case 3:
                MediaControllerImplBase.cq(mediaControllerImplBase, iMediaSession, i);
                return;
            case 4:
                MediaControllerImplBase.dm(mediaControllerImplBase, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.cb(mediaControllerImplBase, iMediaSession, i);
                return;
        }
    }
}
