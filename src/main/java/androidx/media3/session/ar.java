/*
 * Carries two ints that are forwarded unchanged and in the same order to either a player listener
 * helper or a PlayerWrapper helper, with no other state.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class ar implements ListenerSet.Event, Consumer {
    public final int a;
    public final int b;

    public ar(int first, int second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final void invoke(Object obj) {
        MediaControllerImplBase.x(this.a, this.b, (Player.Listener) obj);
    }

    @Override
    public final void accept(Object obj) {
        MediaSessionStub.at(this.a, this.b, (PlayerWrapper) obj);
    }
}
