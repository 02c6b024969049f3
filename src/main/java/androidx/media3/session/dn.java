/*
 * Captures paging or search arguments and library params, then calls MediaSessionStub.bg with them
 * for the requesting controller on a library session.
 */
package androidx.media3.session;

public final class dn implements MediaSessionStub.SessionTask {

  public final MediaLibraryService.LibraryParams c;
  public final String a;
  public final int b;
  public final int d;

  /**
   * Arguments arrive as page, query, pageSize but land in b, a, d; bg receives them in the order
   * query, page, pageSize.
   */
  public dn(
      int page, String query, int pageSize, MediaLibraryService.LibraryParams libraryParams) {
    this.a = query;
    this.b = page;
    this.d = pageSize;
    this.c = libraryParams;
  }

  @Override
  public final Object run(
      MediaSessionImpl session,
      MediaSession.ControllerInfo controller,
      int sequenceNumber) {
    // The cast throws ClassCastException unless the session is a MediaLibrarySessionImpl.
    return MediaSessionStub.bg(a, b, d, c, (MediaLibrarySessionImpl) session, controller,
            sequenceNumber);
  }
}
