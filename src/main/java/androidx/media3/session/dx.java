/*
 * Executor whose execute passes each runnable, together with the stored target, to a static method
 * chosen by kind.
 */
package androidx.media3.session;

import java.util.concurrent.Executor;

public final class dx implements Executor {
  public final int a;
  public final Object b;

  public dx(Object target, int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public final void execute(Runnable runnable) {
    // Kind 0 expects a MediaControllerHolder target; any other kind expects a MediaSessionImpl.
    switch (a) {
      case 0:
        MediaControllerHolder.a((MediaControllerHolder) b, runnable);
        break;
      default:
        MediaSessionImpl.as((MediaSessionImpl) b, runnable);
        break;
    }
  }
}
