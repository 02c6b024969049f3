/*
 * Holds an owner and two ints and passes them on, either to MediaControllerImplBase.dl when sent
 * to a remote session or to MediaSessionStub.br when run as a player task.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class dv
    implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.ControllerPlayerTask {
  public final Object c;
  public final int a;
  public final int b;

  /**
   * The owner must be a MediaControllerImplBase for the remote-session run and a MediaSessionStub
   * for the player-task run, or the cast throws.
   */
  public dv(Object owner, int position, int count) {
    this.c = owner;
    this.a = position;
    this.b = count;
  }

  @Override
  public final void run(IMediaSession iSession, int seq) throws RemoteException {
    MediaControllerImplBase.dl((MediaControllerImplBase) c, a, b, iSession, seq);
  }

  @Override
  public final void run(
      PlayerWrapper playerWrapper,
      MediaSession.ControllerInfo controller) {
    MediaSessionStub.br((MediaSessionStub) c, a, b, playerWrapper, controller);
  }
}
