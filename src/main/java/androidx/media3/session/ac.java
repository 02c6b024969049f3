/*
 * Holds an owner, an item and a flag for either a legacy-session task or a remote controller task.
 * Which role fits depends on what the owner really is: the ControllerInfo run casts b to
 * MediaSessionLegacyStub and the remote run casts it to MediaControllerImplBase, so a given
 * instance works for only one of them.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;

import java.util.List;

public final class ac implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    public final int a;
    public final Object b;
    public final Object c;
    public final boolean d;

    /**
     * Argument order differs from field order: kind goes to a and owner goes to b.
     */
    public ac(Object owner, int kind, Object item, boolean flag) {
        this.a = kind;
        this.b = owner;
        this.c = item;
        this.d = flag;
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.t((MediaSessionLegacyStub) this.b, (MediaItem) this.c, this.d, controllerInfo);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        boolean flag = this.d;
        Object obj = this.c;
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.b;
        // Kind 0 treats c as a List, and every other kind treats it as a single MediaItem, so a
        // kind that does not match c fails with a ClassCastException.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.bk(mediaControllerImplBase, (List) obj, flag, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.bm(mediaControllerImplBase, (MediaItem) obj, flag, iMediaSession, i);
                return;
        }
    }
}
