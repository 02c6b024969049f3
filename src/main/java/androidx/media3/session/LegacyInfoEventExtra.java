/*
 * Listener event with three targets chosen by kind: 0 goes to a, 1 to f and any other value to w.
 * Each call receives the stored legacy controller info and the Player.Listener being notified.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class LegacyInfoEventExtra implements ListenerSet.Event<Player.Listener> {
  public final MediaControllerImplLegacy.ControllerInfo info;
  public final int kind;

  @Override
  public void invoke(Player.Listener listener) {
    switch (kind) {
      case 0:
        MediaControllerImplLegacy.a(info, listener);
        break;
      case 1:
        MediaControllerImplLegacy.f(info, listener);
        break;
      default:
        MediaControllerImplLegacy.w(info, listener);
        break;
    }
  }

  public LegacyInfoEventExtra(MediaControllerImplLegacy.ControllerInfo info, int kind) {
    this.kind = kind;
    this.info = info;
  }
}
