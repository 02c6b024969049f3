/*
 * Defers a call to one of two MediaLibraryServiceLegacyStub helpers until run, carrying a
 * PendingResult and a legacy browser Result. The kind set at construction picks the helper: 0
 * selects d and every other value, negatives included, selects o.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.androidx.PendingResult;

public final class BrowserResultRunnable implements Runnable {
  public final PendingResult parent;
  public final MediaBrowserServiceCompat.Result result;
  public final int kind;

  @Override
  public void run() {
    switch (kind) {
      case 0:
        MediaLibraryServiceLegacyStub.d(parent, result);
        break;
      default:
        MediaLibraryServiceLegacyStub.o(parent, result);
        break;
    }
  }

  public BrowserResultRunnable(PendingResult parent, MediaBrowserServiceCompat.Result parentResult, int kind) {
    this.kind = kind;
    this.parent = parent;
    this.result = parentResult;
  }
}
