/*
 * Runnable that stores three untyped slots and a kind, casting the slots at run time to the
 * parameter types of one of three static helpers in the media library classes.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

import com.androidx.ResultFuture;
import com.androidx.PendingResult;

public final class ControllerRunnable implements Runnable {
  public final Object first;
  public final Object second;
  public final Object third;
  public final int kind;

  @Override
  public void run() {
    // Slot roles change per kind: kind 0 expects PendingResult, ResultFuture, MediaItem; kind 1
    // reads the session from second and the PendingResult from first; any other kind reads the
    // session from first.
    switch (kind) {
      case 0:
        MediaLibraryServiceLegacyStub.n(
            (PendingResult) first, (ResultFuture) second, (MediaItem) third);
        break;
      case 1:
        MediaLibrarySessionImpl.h(
            (MediaLibrarySessionImpl) second, (PendingResult) first, (MediaSession.ControllerInfo) third);
        break;
      default:
        MediaLibrarySessionImpl.a(
            (MediaLibrarySessionImpl) first, (MediaSession.ControllerInfo) second, (String) third);
        break;
    }
  }

  public ControllerRunnable(Object first, int kind, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Fixes kind 1 and stores its arguments in the slots that case 1 reads, so callers need not know
   * that the session goes in second.
   */
  public ControllerRunnable(
      MediaLibrarySessionImpl session,
      PendingResult result,
      MediaSession.ControllerInfo info) {
    kind = 1;
    this.second = session;
    this.first = result;
    this.third = info;
  }
}
