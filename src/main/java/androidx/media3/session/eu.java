/*
 * Listener-set event that hands a legacy ControllerInfo to a Player.Listener through
 * MediaControllerImplLegacy.b for kind 0, or through d for any other kind.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class eu implements ListenerSet.Event {

  public final int a;
  public final MediaControllerImplLegacy.ControllerInfo b;

  public eu(MediaControllerImplLegacy.ControllerInfo info, int kind) {
    this.a = kind;
    this.b = info;
  }

  @Override
  public final void invoke(Object listener) {
    switch (a) {
      case 0:
        MediaControllerImplLegacy.b(b, (Player.Listener) listener);
        break;
      default:
        MediaControllerImplLegacy.d(b, (Player.Listener) listener);
        break;
    }
  }
}
