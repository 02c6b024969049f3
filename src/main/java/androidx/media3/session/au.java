/*
 * Pairs an object with a boolean. The session task reads the object as a MediaItem and returns
 * MediaSessionStub.w's result, while the consumer reads it as a legacy compat callback and applies
 * it to a MediaController.Listener.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

public final class au implements Consumer, MediaSessionStub.SessionTask {
    public final Object b;
    public final boolean a;

    public au(Object obj, boolean flag) {
        this.b = obj;
        this.a = flag;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.w((MediaItem) this.b, this.a, mediaSessionImpl, controllerInfo, i);
    }

    @Override
    public final void accept(Object obj) {
        MediaControllerImplLegacy.ControllerCompatCallback.d((MediaControllerImplLegacy.ControllerCompatCallback) this.b, this.a, (MediaController.Listener) obj);
    }
}
