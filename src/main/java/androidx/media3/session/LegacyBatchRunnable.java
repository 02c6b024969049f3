/*
 * Captures the state for one step of batch work on a legacy controller (an AtomicInteger counter,
 * a source list, a result list and an index) and passes all five to MediaControllerImplLegacy.q
 * when run.
 */
package androidx.media3.session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LegacyBatchRunnable implements Runnable {
  public final MediaControllerImplLegacy legacyController;
  /**
   * Held by reference, so any other holder of the same AtomicInteger sees updates made through q.
   */
  public final AtomicInteger pendingCount;
  public final List sourceList;
  public final List items;
  public final int index;

  @Override
  public void run() {
    MediaControllerImplLegacy.q(
        legacyController, pendingCount, sourceList, items, index);
  }

  public LegacyBatchRunnable(
      MediaControllerImplLegacy legacyController,
      AtomicInteger pendingCount,
      List list,
      ArrayList items,
      int index) {
    this.legacyController = legacyController;
    this.pendingCount = pendingCount;
    this.sourceList = list;
    this.items = items;
    this.index = index;
  }
}
