/*
 * Session task run for a single controller that passes the legacy stub and that controller to one
 * of four MediaSessionLegacyStub helpers: kind 0 to p, 1 to h, 2 to q, and anything else to m.
 */
package androidx.media3.session;

public final class LegacySessionTask implements MediaSessionLegacyStub.SessionTask {
  public final MediaSessionLegacyStub legacyStub;
  public final int kind;

  @Override
  public void run(MediaSession.ControllerInfo controller) {
    switch (kind) {
      case 0:
        MediaSessionLegacyStub.p(legacyStub, controller);
        break;
      case 1:
        MediaSessionLegacyStub.h(legacyStub, controller);
        break;
      case 2:
        MediaSessionLegacyStub.q(legacyStub, controller);
        break;
      default:
        MediaSessionLegacyStub.m(legacyStub, controller);
        break;
    }
  }

  public LegacySessionTask(MediaSessionLegacyStub mediaSessionLegacyStub, int kind) {
    this.kind = kind;
    this.legacyStub = mediaSessionLegacyStub;
  }
}
