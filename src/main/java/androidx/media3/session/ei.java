/*
 * Session task that passes one media item, along with the session, controller and sequence number,
 * to MediaSessionStub.t for kind 0 or to ao for any other kind.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class ei implements MediaSessionStub.SessionTask {

  public final MediaItem b;
  public final int a;

  public ei(MediaItem mediaItem, int kind) {
    this.a = kind;
    this.b = mediaItem;
  }

  @Override
  public final Object run(
      MediaSessionImpl session,
      MediaSession.ControllerInfo controller,
      int sequenceNumber) {
    switch (a) {
      case 0:
        return MediaSessionStub.t(b, session, controller, sequenceNumber);
      default:
        return MediaSessionStub.ao(b, session, controller, sequenceNumber);
    }
  }
}
