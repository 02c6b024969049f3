/*
 * Listener event with three targets chosen by kind: 0 calls v, 1 calls x and any other value calls
 * l. Each call gets the stored legacy controller info and the listener being notified.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class LegacyInfoEventAlt implements ListenerSet.Event<Player.Listener> {
  public final MediaControllerImplLegacy.ControllerInfo info;
  public final int kind;

  @Override
  public void invoke(Player.Listener listener) {
    switch (kind) {
      case 0:
        MediaControllerImplLegacy.v(info, listener);
        break;
      case 1:
        MediaControllerImplLegacy.x(info, listener);
        break;
      default:
        MediaControllerImplLegacy.l(info, listener);
        break;
    }
  }

  public LegacyInfoEventAlt(MediaControllerImplLegacy.ControllerInfo info, int kind) {
    this.kind = kind;
    this.info = info;
  }
}
