/*
 * Runnable that, for one session and controller pair, runs one of three static calls picked by
 * kind.
 */
package androidx.media3.session;

public final class e implements Runnable {
  public final int a;
  public final MediaSessionImpl b;
  public final MediaSession.ControllerInfo c;

  public e(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int kind) {
    this.a = kind;
    this.b = session;
    this.c = controllerInfo;
  }

  @Override
  public final void run() {
    // Kind 0 goes to ConnectedControllersManager.d, 1 to MediaSessionImpl.s, and any other value
    // to MediaSessionImpl.u.
    switch (a) {
      case 0:
        ConnectedControllersManager.d(b, c);
        break;
      case 1:
        MediaSessionImpl.s(b, c);
        break;
      default:
        MediaSessionImpl.u(b, c);
        break;
    }
  }
}
