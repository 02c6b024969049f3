/*
 * Session task that captures a query string and library params, then runs one of two
 * MediaSessionStub calls on a library session for the requesting controller.
 */
package androidx.media3.session;

public final class ds implements MediaSessionStub.SessionTask {

  public final int a;
  public final String b;
  public final MediaLibraryService.LibraryParams c;

  /**
   * The constructor takes the query before the kind, while the fields store the kind in a and the
   * query in b.
   */
  public ds(
          String query, int kind, MediaLibraryService.LibraryParams libraryParams) {
    this.a = kind;
    this.b = query;
    this.c = libraryParams;
  }

  @Override
  public final Object run(
      MediaSessionImpl session,
      MediaSession.ControllerInfo controller,
      int sequenceNumber) {
    // The cast comes first, so a session that is not a library session fails before either branch
    // runs.
    MediaLibrarySessionImpl libSession = (MediaLibrarySessionImpl) session;
    // Kind 0 calls as; every other kind calls f, with the same arguments.
    switch (a) {
      case 0:
        return MediaSessionStub.as(b, c, libSession, controller, sequenceNumber);
      default:
        return MediaSessionStub.f(b, c, libSession, controller, sequenceNumber);
    }
  }
}
