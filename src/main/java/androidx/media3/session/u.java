/*
 * Turns a player info into a listener-set event and sends it, with each player listener, to one of
 * five controller base handlers chosen by kind. Kinds 0 through 3 each have their own case; 4 and
 * any other value go to the last handler.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class u implements ListenerSet.Event {
    // Selects which listener notification is sent.
    public final int a;
    public final PlayerInfo b;

    public u(PlayerInfo playerInfo, int kind) {
        this.a = kind;
        this.b = playerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object value) {
        int kind = this.a;
        PlayerInfo playerInfo = this.b;
        // Each listener in the set must be a player listener, or this cast throws.
        Player.Listener listener = (Player.Listener) value;
        switch (kind) {
            case 0:
                MediaControllerImplBase.bp(playerInfo, listener);
                return;
            case 1:
                MediaControllerImplBase.db(playerInfo, listener);
                return;
            case 2:
                MediaControllerImplBase.bf(playerInfo, listener);
                return;
            case 3:
                MediaControllerImplBase.bi(playerInfo, listener);
                return;
            default:
                MediaControllerImplBase.m(playerInfo, listener);
                return;
        }
    }
}
