/*
 * Listener event that passes a controller, an int argument and each Player.Listener to one of two
 * MediaControllerImplBase helpers; kind 0 picks q and every other kind picks ca.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ControllerEventDispatch implements ListenerSet.Event<Player.Listener> {
  public final MediaControllerImplBase controller;
  public final int argument;
  public final int kind;

  @Override
  public void invoke(Player.Listener listener) {
    switch (kind) {
      case 0:
        MediaControllerImplBase.q(controller, argument, listener);
        break;
      default:
        MediaControllerImplBase.ca(controller, argument, listener);
        break;
    }
  }

  /**
   * Parameter order is controller, command code, kind, the same as ControllerDispatchTask and
   * RemoteSessionRunnable.
   */
  public ControllerEventDispatch(MediaControllerImplBase mediaControllerImplBase, int commandCode, int kind) {
    this.kind = kind;
    controller = mediaControllerImplBase;
    argument = commandCode;
  }
}
