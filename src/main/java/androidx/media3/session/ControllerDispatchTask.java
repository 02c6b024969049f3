/*
 * Binds a controller and an int argument so one object can serve both as a listener event and as a
 * remote session call, each forwarding to a static MediaControllerImplBase helper.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ControllerDispatchTask
    implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event<Player.Listener> {
  public final MediaControllerImplBase controller;
  public final int argument;
  public final int kind;

  @Override
  public void invoke(Player.Listener listener) {
    // For listener events kind 1 selects dh and anything else selects s, so kind 0 maps to s here.
    switch (kind) {
      case 1:
        MediaControllerImplBase.dh(controller, argument, listener);
        break;
      default:
        MediaControllerImplBase.s(controller, argument, listener);
        break;
    }
  }

  @Override
  public void run(IMediaSession iSession, int seq) throws RemoteException {
    // For remote calls the test is on 0 instead: kind 0 selects j and every other value ce, so one
    // kind value picks a different helper on each interface.
    switch (kind) {
      case 0:
        MediaControllerImplBase.j(controller, argument, iSession, seq);
        break;
      default:
        MediaControllerImplBase.ce(controller, argument, iSession, seq);
        break;
    }
  }

  public ControllerDispatchTask(
      MediaControllerImplBase controllerImpl, int commandCode, int kind) {
    this.kind = kind;
    controller = controllerImpl;
    argument = commandCode;
  }
}
