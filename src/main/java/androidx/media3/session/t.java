/*
 * Turns one player info snapshot into a listener-set event that calls one of four controller base
 * handlers with each player listener. Kinds 0, 1 and 2 pick the first three handlers. Kind 3 and
 * every other value reach the fourth, so a kind outside the range is not rejected.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class t implements ListenerSet.Event {
    // Selects which listener notification is sent.
    public final int a;
    public final PlayerInfo b;

    public t(PlayerInfo playerInfo, int kind) {
        this.a = kind;
        this.b = playerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object value) {
        int kind = this.a;
        PlayerInfo playerInfo = this.b;
        Player.Listener listener = (Player.Listener) value;
        switch (kind) {
            case 0:
                MediaControllerImplBase.cx(playerInfo, listener);
                return;
            case 1:
                MediaControllerImplBase.aq(playerInfo, listener);
                return;
            case 2:
                MediaControllerImplBase.aj(playerInfo, listener);
                return;
            default:
                MediaControllerImplBase.au(playerInfo, listener);
                return;
        }
    }
}
