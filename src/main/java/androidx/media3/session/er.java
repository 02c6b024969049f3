/*
 * Runnable with a kind and five loosely typed slots, sent either to
 * MediaLibraryServiceLegacyStub.e or to MediaNotificationManager.d. The constructor fills b, d, c,
 * e and f in parameter order, and both branches pass the slots back in that same order. Kind 0
 * needs an AtomicInteger, ItemList, List and ResultFuture after the stub; any other kind needs a
 * MediaSession, String, Bundle and MediaController after the manager.
 */
package androidx.media3.session;

import android.os.Bundle;

import com.androidx.ItemList;
import com.androidx.ResultFuture;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class er implements Runnable {

  public final int a;
  public final Object b;
  public final Object d;
  public final Serializable c;
  public final Object e;
  public final Object f;

  public er(Object owner, Object counter, Serializable name, Object payload, Object callback, int kind) {
    this.a = kind;
    this.b = owner;
    this.d = counter;
    this.c = name;
    this.e = payload;
    this.f = callback;
  }

  @Override
  public final void run() {
    switch (a) {
        case 0:
            MediaLibraryServiceLegacyStub.e((MediaLibraryServiceLegacyStub) b, (AtomicInteger) d, (ItemList) c, (List) e, (ResultFuture) f);
            break;
        default:
            MediaNotificationManager.d((MediaNotificationManager) b, (MediaSession) d, (String) c, (Bundle) e, (MediaController) f);
            break;
    }
  }
}
