/*
 * Controller task that carries a parent id, a page value and library params, passing them to
 * MediaControllerStub.p for kind 0 or to f otherwise.
 */
package androidx.media3.session;

public final class es implements MediaControllerStub.ControllerTask {

  public final int a;
  public final String b;
  public final int d;
  public final MediaLibraryService.LibraryParams c;

  /**
   * The first int is stored as d and passed to the call, while the third int picks the branch.
   */
  public es(int page, String parentId, int kind, MediaLibraryService.LibraryParams libraryParams) {
    this.a = kind;
    this.b = parentId;
    this.d = page;
    this.c = libraryParams;
  }

  @Override
  public final void run(MediaControllerImplBase controller) {
    switch (a) {
        case 0:
            // Both branches cast the controller to MediaBrowserImplBase, which throws if it is a
            // plain controller.
            MediaControllerStub.p(b, d, c, (MediaBrowserImplBase) controller);
            break;
        default:
            MediaControllerStub.f(b, d, c, (MediaBrowserImplBase) controller);
            break;
    }
  }
}
