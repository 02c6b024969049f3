/*
 * Runnable with four untyped slots whose kind picks one of five static helpers: the library stub,
 * the notification manager, the legacy broadcast callback, the service stub or the session stub.
 * Each slot is cast to that helper's parameter type at run time.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.ConditionVariable;

import com.androidx.PendingResult;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiArgRunnable implements Runnable {
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final int kind;

  @Override
  public void run() {
    switch (kind) {
      case 0:
        MediaLibraryServiceLegacyStub.b(
            (MediaLibraryServiceLegacyStub) first,
            (MediaSession.ControllerInfo) second,
            (Bundle) third,
            (String) fourth);
        break;
      case 1:
        MediaNotificationManager.h(
            (MediaNotificationManager) first,
            (PendingResult) second,
            (MediaNotificationManager.MediaControllerListener) third,
            (MediaSession) fourth);
        break;
      case 2:
        MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.a(
            (MediaSessionLegacyStub.ControllerLegacyCbForBroadcast) first,
            (AtomicInteger) second,
            (List) third,
            (List) fourth);
        break;
      case 3:
        // Kind 3 passes third before second, so the AtomicReference must sit in third and the
        // ControllerInfo in second.
        MediaSessionServiceLegacyStub.q(
            (MediaSessionServiceLegacyStub) first,
            (AtomicReference) third,
            (MediaSession.ControllerInfo) second,
            (ConditionVariable) fourth);
        break;
      default:
        // Every kind other than 0 to 3, negative values included, lands here and needs a session,
        // controller info, media-item task and list.
        MediaSessionStub.bo(
            (MediaSessionImpl) first,
            (MediaSession.ControllerInfo) second,
            (MediaSessionStub.MediaItemPlayerTask) third,
            (List) fourth);
        break;
    }
  }

  /**
   * Takes third before the typed ControllerInfo but still stores each argument in its like-named
   * slot, so only the call-site order differs from the other constructor.
   */
  public MultiArgRunnable(
      Object first, Object third, MediaSession.ControllerInfo second, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.third = third;
    this.second = second;
    this.fourth = fourth;
  }

  public MultiArgRunnable(Object first, Object second, Object third, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}
