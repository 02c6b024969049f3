/*
 * Remote session call that passes the controller, a stored int argument, the session binder and
 * sequence number to one of four MediaControllerImplBase helpers: kind 0 to aw, 1 to de, 2 to bv
 * and any other value to bt.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class RemoteSessionRunnable implements MediaControllerImplBase.RemoteSessionTask {
  public final MediaControllerImplBase controller;
  public final int argument;
  public final int kind;

  /**
   * Declared to throw RemoteException, so a RemoteException thrown by the chosen helper reaches
   * the caller.
   */
  @Override
  public void run(IMediaSession iSession, int seq) throws RemoteException {
    switch (kind) {
      case 0:
        MediaControllerImplBase.aw(controller, argument, iSession, seq);
        break;
      case 1:
        MediaControllerImplBase.de(controller, argument, iSession, seq);
        break;
      case 2:
        MediaControllerImplBase.bv(controller, argument, iSession, seq);
        break;
      default:
        MediaControllerImplBase.bt(controller, argument, iSession, seq);
        break;
    }
  }

  public RemoteSessionRunnable(MediaControllerImplBase mediaControllerImplBase, int commandCode, int kind) {
    this.kind = kind;
    controller = mediaControllerImplBase;
    argument = commandCode;
  }
}
