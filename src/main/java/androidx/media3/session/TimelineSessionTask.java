/*
 * Carries a kind, an int index and an untyped payload for five callback interfaces. Only the
 * controller-side run branches on kind; the others always pass index along with the payload cast
 * to the type their helper needs. Which methods work depends on the payload type the instance was
 * built with.
 */
package androidx.media3.session;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;

import com.androidx.ItemList;
import com.androidx.PendingResult;

import java.util.List;

public final class TimelineSessionTask
    implements MediaControllerStub.ControllerTask,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionLegacyStub.SessionTask,
        MediaSessionStub.MediaItemPlayerTask,
        Consumer {
  public final int kind;
  public final int index;
  public final Object payload;

  @Override
  public void run(MediaControllerImplBase controller) {
    // Kind 0 casts the payload to ItemList and calls i; any other kind casts it to a List and
    // calls h.
    int kind = this.kind;
    int index = this.index;
    Object payload = this.payload;
    switch (kind) {
      case 0:
        MediaControllerStub.i(index, (ItemList) payload, controller);
        break;
      default:
        MediaControllerStub.h(index, (List) payload, controller);
        break;
    }
  }

  @Override
  public void run(MediaSession.ControllerCb cb, int seq) {
    MediaSessionImpl.PlayerListener.j((Timeline) payload, index, cb, seq);
  }

  @Override
  public void run(MediaSession.ControllerInfo controller) {
    MediaSessionLegacyStub.w((MediaSessionLegacyStub) payload, controller, index);
  }

  @Override
  public void run(
      PlayerWrapper player,
      MediaSession.ControllerInfo controller,
      List startMediaItems) {
    MediaSessionStub.ak(
        (MediaSessionStub) payload, index, player, controller, startMediaItems);
  }

  @Override
  public void accept(Object obj) {
    // Here the payload must be a ControllerInfo and the consumed value a PendingResult, so this
    // use needs an instance built with controller info.
    MediaSessionStub.bb((MediaSession.ControllerInfo) payload, index, (PendingResult) obj);
  }

  public TimelineSessionTask(int index, int kind, ItemList payload) {
    this.kind = kind;
    this.index = index;
    this.payload = payload;
  }

  /**
   * Argument order is payload, index, kind, unlike the ItemList constructor's index, kind,
   * payload.
   */
  public TimelineSessionTask(Object payload, int index, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.index = index;
  }
}
