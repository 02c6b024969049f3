/*
 * Holds one payload and an int that every method passes on as an argument rather than branching on
 * it, so each interface method forwards to exactly one helper. The payload is cast to a
 * PendingIntent, MediaItem, legacy stub or session stub depending on which method runs, so an
 * instance works only through the matching method.
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.MediaItem;

import java.util.List;

public final class MultiTypeSessionTask
    implements MediaControllerStub.ControllerTask,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionLegacyStub.SessionTask,
        MediaSessionStub.MediaItemPlayerTask {
  public final int kind;
  public final Object payload;

  @Override
  public void run(MediaControllerImplBase controller) {
    MediaControllerStub.a(kind, (PendingIntent) payload, controller);
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int seq) {
    MediaSessionImpl.PlayerListener.l((MediaItem) payload, kind, controllerCb, seq);
  }

  @Override
  public void run(MediaSession.ControllerInfo controller) {
    MediaSessionLegacyStub.b((MediaSessionLegacyStub) payload, controller, kind);
  }

  @Override
  public void run(PlayerWrapper player, MediaSession.ControllerInfo controller, List mediaItems) {
    MediaSessionStub.y((MediaSessionStub) payload, kind, player, controller, mediaItems);
  }

  /**
   * The typed constructor takes the int first and the general one takes the payload first; both
   * set the same two fields.
   */
  public MultiTypeSessionTask(int kind, PendingIntent payload) {
    this.kind = kind;
    this.payload = payload;
  }

  public MultiTypeSessionTask(Object payload, int kind) {
    this.payload = payload;
    this.kind = kind;
  }
}
