/*
 * Holds an owner, a media id and a value that are read two ways, with no kind field. The consumer
 * treats them as a legacy browser helper and a list for a browser listener. The remote session
 * task treats them as a controller and a rating, sent with the session binder and sequence number.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;

import java.util.List;

public final class l implements Consumer, MediaControllerImplBase.RemoteSessionTask {
    public final Object b;
    public final String a;
    public final Object c;

    public l(Object owner, String mediaId, Object value) {
        this.b = owner;
        this.a = mediaId;
        this.c = value;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        Object owner = this.b;
        MediaBrowserImplLegacy$2.b((MediaBrowserImplLegacy$2) owner, this.a, (List) this.c, (MediaBrowser.Listener) listener);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
        Object owner = this.b;
        MediaControllerImplBase.dg((MediaControllerImplBase) owner, this.a, (Rating) this.c, iMediaSession, seq);
    }
}
