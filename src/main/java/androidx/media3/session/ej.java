/*
 * Session task that hands a list of items, with the session, controller and sequence number, to
 * MediaSessionStub.v for kind 0 or to ab for any other kind.
 */
package androidx.media3.session;

import java.util.List;

import com.androidx.ItemList;

public final class ej implements MediaSessionStub.SessionTask {

  public final List b;
  public final int a;

  /**
   * The ItemList is kept in a plain List field, which is all either call receives.
   */
  public ej(ItemList items, int kind) {
    this.a = kind;
    this.b = items;
  }

  @Override
  public final Object run(
      MediaSessionImpl session,
      MediaSession.ControllerInfo controller,
      int sequenceNumber) {
    switch (a) {
        case 0:
            return MediaSessionStub.v(b, session, controller, sequenceNumber);
        default:
            return MediaSessionStub.ab(b, session, controller, sequenceNumber);
    }
  }
}
