/*
 * Defers one of two MediaSessionLegacyStub static calls until a controller is supplied, the call
 * being fixed by the kind given at construction.
 */
package androidx.media3.session;

public final class dh implements MediaSessionLegacyStub.SessionTask {

  public final int a;
  public final MediaSessionLegacyStub b;

  public dh(MediaSessionLegacyStub owner, int kind) {
    this.a = kind;
    this.b = owner;
  }

  @Override
  public final void run(MediaSession.ControllerInfo controller) {
    // Only 0 is singled out: it runs u, and every other kind runs n.
    switch (a) {
        case 0:
            MediaSessionLegacyStub.u(b, controller);
            break;
        default:
            MediaSessionLegacyStub.n(b, controller);
            break;
    }
  }
}
