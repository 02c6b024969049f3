/*
 * Runnable with two untyped slots whose kind selects one of four static targets across the legacy
 * library stub, its browser callback, the session implementation and the session service.
 */
package androidx.media3.session;

import android.content.Intent;

import com.androidx.ResultFuture;
import com.androidx.PendingResult;

import java.util.List;

public final class DispatchRunnable implements Runnable {
  public final Object first;
  public final Object second;
  public final int kind;

  @Override
  public void run() {
    // Kind 2 reads the session from second and the future from first; any value other than 0, 1 or
    // 2 reaches MediaSessionService.a.
    switch (kind) {
      case 0:
        MediaLibraryServiceLegacyStub.i((ResultFuture) first, (PendingResult) second);
        break;
      case 1:
        MediaLibraryServiceLegacyStub.BrowserLegacyCb.a((MediaLibraryServiceLegacyStub.BrowserLegacyCb) first, (List) second);
        break;
      case 2:
        MediaSessionImpl.ab((MediaSessionImpl) second, (ResultFuture) first);
        break;
      default:
        MediaSessionService.a((MediaSessionImpl) first, (Intent) second);
        break;
    }
  }

  public DispatchRunnable(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Fixes kind 2 and places its arguments in the slots that case 2 reads.
   */
  public DispatchRunnable(MediaSessionImpl session, ResultFuture future) {
    kind = 2;
    this.second = session;
    this.first = future;
  }
}
