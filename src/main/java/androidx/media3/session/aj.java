/*
 * Remote session task that sends one MediaItem through a controller, choosing between two static
 * helpers by the kind given at construction.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;

public final class aj implements MediaControllerImplBase.RemoteSessionTask {
    public final int a;
    public final MediaControllerImplBase b;
    public final MediaItem c;

    public aj(MediaControllerImplBase mediaControllerImplBase, MediaItem mediaItem, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
        this.c = mediaItem;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaItem mediaItem = this.c;
        MediaControllerImplBase mediaControllerImplBase = this.b;
        // Kind 0 selects ag and any other kind selects cr, each receiving the controller, the
        // item, the session binder and the int argument unchanged.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.ag(mediaControllerImplBase, mediaItem, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.cr(mediaControllerImplBase, mediaItem, iMediaSession, i);
                return;
        }
    }
}
