/*
 * Holds an int, an object and a kind for two roles: a controller task built from a value and a
 * SessionError, and a listener event built from a controller and a value. The first constructor
 * fixes the kind to 2, which the listener switch treats as its default case. The controller-task
 * run always reads b as a SessionError.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ap implements ListenerSet.Event, MediaControllerStub.ControllerTask {
    public final int a;
    public final int c;
    public final Object b;

    public ap(int value, SessionError sessionError) {
        this.a = 2;
        this.c = value;
        this.b = sessionError;
    }

    public ap(MediaControllerImplBase mediaControllerImplBase, int value, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
        this.c = value;
    }

    @Override
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.m(this.c, (SessionError) this.b, mediaControllerImplBase);
    }

    @Override
    public final void invoke(Object obj) {
        int value = this.c;
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.b;
        Player.Listener listener = (Player.Listener) obj;
        // Kind 0 calls h and any other kind calls cp, with the listener cast from obj.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.h(mediaControllerImplBase, value, listener);
                return;
            default:
                MediaControllerImplBase.cp(mediaControllerImplBase, value, listener);
                return;
        }
    }
}
