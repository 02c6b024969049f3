/*
 * Listener-set event that sends one PlayerInfo to a Player.Listener through one of six
 * MediaControllerImplBase static calls, chosen by kind.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ev implements ListenerSet.Event {

  public final int a;
  public final PlayerInfo b;

  public ev(PlayerInfo playerInfo, int kind) {
    this.a = kind;
    this.b = playerInfo;
  }

  @Override
  public final void invoke(Object listener) {
    // Kinds 0 to 4 map in turn to cs, bb, dp, cj and ae; 5 and any other value, negatives
    // included, fall to cu.
    switch (a) {
        case 0:
            MediaControllerImplBase.cs(this.b, (Player.Listener) listener);
            break;
        case 1:
            MediaControllerImplBase.bb(this.b, (Player.Listener) listener);
            break;
        case 2:
            MediaControllerImplBase.dp(this.b, (Player.Listener) listener);
            break;
        case 3:
            MediaControllerImplBase.cj(this.b, (Player.Listener) listener);
            break;
        case 4:
            MediaControllerImplBase.ae(this.b, (Player.Listener) listener);
            break;
        default:
            MediaControllerImplBase.cu(this.b, (Player.Listener) listener);
            break;
    }
  }
}
