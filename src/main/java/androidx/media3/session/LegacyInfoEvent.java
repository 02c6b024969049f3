/*
 * Listener event that hands stored legacy controller info and each Player.Listener to one of four
 * MediaControllerImplLegacy helpers chosen by kind: 0 to j, 1 to t, 2 to y, and every other value
 * to m.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class LegacyInfoEvent implements ListenerSet.Event<Player.Listener> {
  public final MediaControllerImplLegacy.ControllerInfo info;
  public final int kind;

  @Override
  public void invoke(Player.Listener listener) {
    switch (kind) {
      case 0:
        MediaControllerImplLegacy.j(info, listener);
        break;
      case 1:
        MediaControllerImplLegacy.t(info, listener);
        break;
      case 2:
        MediaControllerImplLegacy.y(info, listener);
        break;
      default:
        MediaControllerImplLegacy.m(info, listener);
        break;
    }
  }

  public LegacyInfoEvent(MediaControllerImplLegacy.ControllerInfo info, int kind) {
    this.kind = kind;
    this.info = info;
  }
}
