/*
 * Holds an int, a long and an object that the session task reads as a List and the remote task
 * reads as a MediaControllerImplBase, so each instance suits only the role whose type it was built
 * with.
 */
package androidx.media3.session;

import android.os.RemoteException;

import java.util.List;

public final class al implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final Object c;
    public final int a;
    public final long b;

    public al(int index, long position, Object obj) {
        this.c = obj;
        this.a = index;
        this.b = position;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.bd((List) this.c, this.a, this.b, mediaSessionImpl, controllerInfo, i);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase.dd((MediaControllerImplBase) this.c, this.a, this.b, iMediaSession, i);
    }
}
