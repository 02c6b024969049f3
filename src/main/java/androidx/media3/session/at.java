/*
 * Runnable that defers one of seven static calls, picked by kind, each taking the two stored
 * objects cast to the types that call expects. Nothing in the constructor ties the kind to the
 * object types, so the caller must supply a matching pair; a mismatch throws a ClassCastException
 * when run.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.androidx.ResultFuture;

import java.util.List;

public final class at implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public at(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        Object second = this.c;
        Object first = this.b;
        // Kinds 0 to 5 have explicit cases, and anything else, negative values included, runs
        // MediaBrowser.a with b as the Consumer and c as the listener.
        switch (this.a) {
            case 0:
                MediaController.Builder.a((MediaControllerHolder) first, (MediaController) second);
                return;
            case 1:
                MediaControllerStub.b((MediaControllerImplBase) first, (MediaControllerStub.ControllerTask) second);
                return;
            case 2:
                MediaLibraryServiceLegacyStub.h((ResultFuture) first, (List) second);
                return;
            case 3:
                MediaSessionImpl.an((MediaSessionImpl) first, (PlayerWrapper) second);
                return;
            case 4:
                MediaSessionService.c((MediaNotificationManager) first, (MediaSession) second);
                return;
            case 5:
                MediaSessionStub.d((MediaSessionStub) first, (IMediaController) second);
                return;
            default:
                MediaBrowser.a((Consumer) first, (MediaBrowser.Listener) second);
                return;
        }
    }
}
