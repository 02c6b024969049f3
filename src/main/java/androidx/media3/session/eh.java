/*
 * Carries an owner and a long, forwarding them either to MediaControllerImplBase.bu when sent to a
 * remote session or to MediaSessionLegacyStub.z when run for a controller.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class eh
    implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
  public final Object b;
  public final long a;

  /**
   * The owner must be a MediaControllerImplBase or a MediaSessionLegacyStub to match the interface
   * that later runs it.
   */
  public eh(Object owner, long sequence) {
    this.b = owner;
    this.a = sequence;
  }

  @Override
  public final void run(IMediaSession iSession, int seq) throws RemoteException {
    MediaControllerImplBase.bu((MediaControllerImplBase) b, a, iSession, seq);
  }

  @Override
  public final void run(MediaSession.ControllerInfo controller) {
    MediaSessionLegacyStub.z((MediaSessionLegacyStub) b, a, controller);
  }
}
