/*
 * Wraps one boolean so it can be forwarded to a controller callback, a player listener or a
 * PlayerWrapper, each path passing the flag unchanged to its own static helper with no other
 * shared state.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class an implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final boolean a;

    public an(boolean flag) {
        this.a = flag;
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.m(this.a, controllerCb, i);
    }

    @Override
    public final void invoke(Object obj) {
        MediaControllerImplBase.e(this.a, (Player.Listener) obj);
    }

    @Override
    public final void accept(Object obj) {
        MediaSessionStub.m(this.a, (PlayerWrapper) obj);
    }
}
