/*
 * Holds two ints and two objects for one of two roles. The library session task reads d as a
 * String and c as LibraryParams, while the remote task reads d as a controller and c as a List.
 * Each constructor fills d and c with the types for one role only.
 */
package androidx.media3.session;

import android.os.RemoteException;

import java.util.List;

public final class ba implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final Object d;
    public final int a;
    public final int b;
    public final Object c;

    /**
     * first and second land in a and b and are forwarded in that order.
     */
    public ba(MediaControllerImplBase mediaControllerImplBase, List list, int first, int second) {
        this.d = mediaControllerImplBase;
        this.c = list;
        this.a = first;
        this.b = second;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // The session is cast to MediaLibrarySessionImpl, so a plain MediaSessionImpl causes a
        // ClassCastException here.
        return MediaSessionStub.aq((String) this.d, this.a, this.b, (MediaLibraryService.LibraryParams) this.c, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase.ah((MediaControllerImplBase) this.d, (List) this.c, this.a, this.b, iMediaSession, i);
    }

    public ba(int first, String str, int second, MediaLibraryService.LibraryParams libraryParams) {
        this.d = str;
        this.a = first;
        this.b = second;
        this.c = libraryParams;
    }
}
