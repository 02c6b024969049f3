// Stand-in for androidx.media3 MediaSessionServiceLegacyStub (library not served): finds the session a legacy browser connects to.
package androidx.media3.session;

import androidx.media3.common.util.ConditionVariable;
import java.util.concurrent.atomic.AtomicReference;

/** Finds the session a legacy browser connects to. */
public class MediaSessionServiceLegacyStub {
    public final MediaSessionService service;

    public MediaSessionServiceLegacyStub(MediaSessionService service) {
        this.service = service;
    }

    public static void q(MediaSessionServiceLegacyStub stub, AtomicReference ref, MediaSession.ControllerInfo c, ConditionVariable done) {
        ref.set(stub.service.onGetSession(c));
        done.open();
    }
}
