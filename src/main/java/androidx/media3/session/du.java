/*
 * Carries a MediaSessionStub and an index into player tasks; the two run overloads differ in
 * whether a list of media items is supplied.
 */
package androidx.media3.session;

import java.util.List;

public final class du implements MediaSessionStub.ControllerPlayerTask,
    MediaSessionStub.MediaItemPlayerTask {
  public final int a;
  public final MediaSessionStub b;
  public final int c;

  /**
   * The index goes into c and the kind into a, the reverse of the parameter order.
   */
  public du(MediaSessionStub sessionStub, int index, int kind) {
    this.a = kind;
    this.b = sessionStub;
    this.c = index;
  }

  @Override
  public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controller) {
    // Kind 0 calls a and any other kind calls g, both receiving the stored stub and index.
    switch (a) {
        case 0:
            MediaSessionStub.a(b, c, playerWrapper, controller);
            break;
        default:
            MediaSessionStub.g(b, c, playerWrapper, controller);
            break;
    }
  }

  @Override
  public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controller, List mediaItems) {
    // The list overload ignores the kind and always calls bp.
    MediaSessionStub.bp(b, c, playerWrapper, controller, mediaItems);
  }
}
