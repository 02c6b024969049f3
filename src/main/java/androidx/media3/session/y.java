/*
 * Captures a controller, a flag and an index so a controller listener can later be handled by one
 * of two static handlers. Kind 0 takes the first; any other kind takes the second. The handlers
 * receive the controller, flag, index and listener in that order, while the constructor takes the
 * index after the flag.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class y implements Consumer {
    public final int c;
    // Selects which controller callback is run.
    public final int a;
    public final MediaControllerImplBase b;
    public final boolean d;

    public y(MediaControllerImplBase mediaControllerImplBase, boolean enabled, int index, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
        this.d = enabled;
        this.c = index;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object value) {
        int kind = this.a;
        boolean enabled = this.d;
        MediaControllerImplBase mediaControllerImplBase = this.b;
        int index = this.c;
        MediaController.Listener listener = (MediaController.Listener) value;
        switch (kind) {
            case 0:
                MediaControllerImplBase.bq(mediaControllerImplBase, enabled, index, listener);
                return;
            default:
                MediaControllerImplBase.cy(mediaControllerImplBase, enabled, index, listener);
                return;
        }
    }
}
