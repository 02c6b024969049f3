/*
 * Runnable that stores a legacy library stub, a controller, a pending result, extras and a parent
 * id, then passes them to one of two MediaLibraryServiceLegacyStub calls. The kind is fixed by
 * which constructor runs: the one taking parentId second sets 0 and leads to m, and the one taking
 * it last sets 1 and leads to g. Both calls receive the same five values in the same order, so the
 * choice of constructor alone decides which call runs.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

public final class ea implements Runnable {
  public final int a;
  public final MediaLibraryServiceLegacyStub b;
  public final MediaSession.ControllerInfo d;
  public final MediaBrowserServiceCompat.Result c;
  public final Bundle e;
  public final String f;

  public ea(
          MediaLibraryServiceLegacyStub service,
          String parentId,
          MediaSession.ControllerInfo controllerInfo,
          MediaBrowserServiceCompat.Result result,
          Bundle extras) {
    this.a = 0;
    this.b = service;
    this.f = parentId;
    this.d = controllerInfo;
    this.c = result;
    this.e = extras;
  }

  public ea(
      MediaLibraryServiceLegacyStub service,
      MediaSession.ControllerInfo controllerInfo,
      MediaBrowserServiceCompat.Result result,
      Bundle extras,
      String parentId) {
    this.a = 1;
    this.b = service;
    this.d = controllerInfo;
    this.c = result;
    this.e = extras;
    this.f = parentId;
  }

  @Override
  public final void run() {
    // Since a is final and set only by the two constructors, it is always 0 or 1 here.
    switch (a) {
      case 0:
        MediaLibraryServiceLegacyStub.m(b, d, c, e, f);
        break;
      default:
        MediaLibraryServiceLegacyStub.g(b, d, c, e, f);
        break;
    }
  }
}
