/*
 * Packages one of three holder callbacks as a runnable. Kind 0 passes a browser and kind 1 a
 * controller; any other kind passes a result receiver. The payload's runtime type must match the
 * kind, or the cast throws a class cast exception when run is called.
 */
package androidx.media3.session;

import android.os.ResultReceiver;

import com.androidx.PendingFuture;

public final class i implements Runnable {
    // Selects which holder callback is run.
    public final int a;
    public final PendingFuture b;
    public final Object c;

    public i(PendingFuture holder, Object payload, int kind) {
        this.a = kind;
        this.b = holder;
        this.c = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PendingFuture holder = this.b;
        Object payload = this.c;
        switch (this.a) {
            case 0:
                MediaBrowser.Builder.a((MediaControllerHolder) holder, (MediaBrowser) payload);
                return;
            case 1:
                MediaControllerHolder.b((MediaControllerHolder) holder, (MediaController) payload);
                return;
            default:
                MediaSessionLegacyStub.aa(holder, (ResultReceiver) payload);
                return;
        }
    }
}
