/*
 * Executor that routes each command through a Handler or a library session, depending on its kind.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class dy implements Executor {
  public final int a;
  public final Object b;

  /**
   * Going by the switch, any kind other than 0, 1 or 2 needs a MediaLibrarySessionImpl here rather
   * than a Handler.
   */
  public dy(Object handler, int kind) {
    this.a = kind;
    this.b = handler;
  }

  @Override
  public final void execute(Runnable command) {
    switch (a) {
      case 0:
        MediaNotificationManager.e((Handler) b, command);
        break;
      // Kinds 1 and 2 behave the same way: the command is posted to the handler's queue.
      case 1:
        ((Handler) b).post(command);
        break;
      case 2:
        ((Handler) b).post(command);
        break;
      default:
        MediaLibrarySessionImpl.i((MediaLibrarySessionImpl) b, command);
        break;
    }
  }
}
