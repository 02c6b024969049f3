/*
 * Runnable that, by kind, either runs one of two MediaSessionImpl static calls on its target or
 * quits a HandlerThread.
 */
package androidx.media3.session;

import android.os.HandlerThread;

public final class dw implements Runnable {
  public final int a;
  public final Object b;

  public dw(Object target, int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public final void run() {
    // Any kind other than 0 or 1 treats the target as a HandlerThread, so it must be one.
    switch (a) {
      case 0:
        MediaSessionImpl.t((MediaSessionImpl) b);
        break;
      case 1:
        MediaSessionImpl.z((MediaSessionImpl) b);
        break;
      default:
        ((HandlerThread) b).quit();
        break;
    }
  }
}
