/*
 * Two-slot carrier with a kind, used as a notification callback, a remote-session task or a
 * controller task, where each use reads b and c as different types. As a callback, b is a
 * MediaNotificationManager, c a MediaSession, and a is forwarded as an int. As a remote task, b is
 * a MediaControllerImplBase and c a MediaItem; as a controller task, b is a SessionCommand and c a
 * Bundle.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.MediaItem;

public final class eo
    implements MediaNotification.Provider.Callback,
    MediaControllerImplBase.RemoteSessionTask,
    MediaControllerStub.ControllerTask {

  public final int a;
  public final Object b;
  public final Object c;

  public eo(int kind, SessionCommand first, Bundle second) {
    this.a = kind;
    this.b = first;
    this.c = second;
  }

  /**
   * This constructor leaves typing to the caller, so wrong slot types surface only as
   * ClassCastException once a method runs.
   */
  public eo(int kind, Object first, Object second) {
    this.b = first;
    this.a = kind;
    this.c = second;
  }

  @Override
  public final void onNotificationChanged(MediaNotification mediaNotification) {
    MediaNotificationManager.c((MediaNotificationManager) this.b, this.a, (MediaSession) this.c, mediaNotification);
  }

  @Override
  public final void run(IMediaSession iSession, int i) throws RemoteException {
    MediaControllerImplBase controller = (MediaControllerImplBase) this.b;
    MediaItem mediaItem = (MediaItem) this.c;
    MediaControllerImplBase.bl(controller, this.a, mediaItem, iSession, i);
  }

  @Override
  public final void run(MediaControllerImplBase controller) {
    SessionCommand command = (SessionCommand) this.b;
    Bundle args = (Bundle) this.c;
    MediaControllerStub.e(this.a, command, args, controller);
  }
}
