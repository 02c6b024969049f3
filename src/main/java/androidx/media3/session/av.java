/*
 * Runnable that performs one of four static calls, chosen by kind, with two stored objects cast to
 * that call's parameter types. Only the two objects and the kind are kept, so every run repeats
 * the same call with the same arguments.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

import com.androidx.ResultSource;

public final class av implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public av(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        Object second = this.c;
        Object first = this.b;
        // Kinds 0 to 2 are explicit, and any other value runs MediaSessionStub.au with a stub and
        // a ControllerInfo.
        switch (this.a) {
            case 0:
                MediaControllerImplLegacy.e((MediaControllerImplLegacy) first, (MediaSessionCompat.Token) second);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.a((ResultSource) first, (MediaBrowserServiceCompat.Result) second);
                return;
            case 2:
                MediaSessionLegacyStub.d((MediaSessionLegacyStub.SessionTask) first, (MediaSession.ControllerInfo) second);
                return;
            default:
                MediaSessionStub.au((MediaSessionStub) first, (MediaSession.ControllerInfo) second);
                return;
        }
    }
}
