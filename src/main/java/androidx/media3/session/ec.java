/*
 * Runnable that runs MediaSessionImpl.o for kind 0 and MediaSessionImpl.ak for any other kind,
 * each time with the stored session and controller.
 */
package androidx.media3.session;

public final class ec implements Runnable {
  public final int a;
  public final MediaSessionImpl b;
  public final MediaSession.ControllerInfo c;

  public ec(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int kind) {
    this.a = kind;
    this.b = session;
    this.c = controllerInfo;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        MediaSessionImpl.o(b, c);
        break;
      default:
        MediaSessionImpl.ak(b, c);
        break;
    }
  }
}
