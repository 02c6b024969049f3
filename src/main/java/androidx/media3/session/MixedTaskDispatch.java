/*
 * Implements six callback interfaces over one untyped payload and a kind. Single-target methods
 * ignore kind and cast the payload to the one type their helper takes. The session-task and
 * controller-callback run methods switch on kind to pick both the helper and the payload type. An
 * instance works only through methods whose cast matches the payload it was built with; any other
 * call throws ClassCastException.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.androidx.ItemList;
import com.androidx.ResultMapper;
import com.androidx.PendingResult;

public final class MixedTaskDispatch
    implements ListenerSet.Event<Player.Listener>,
        MediaControllerImplBase.RemoteSessionTask,
        MediaControllerStub.ControllerTask,
        ResultMapper,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionStub.SessionTask {
  /**
   * Only the two switching run methods read kind: the session-task run names 10 and 11, and the
   * controller-callback run names 4 through 8; all other values take each switch's default branch.
   */
  public final int kind;
  public final Object payload;

  @Override
  public void invoke(Player.Listener listener) {
    MediaControllerImplBase.ao((PlaybackParameters) payload, listener);
  }

  @Override
  public void run(IMediaSession iSession, int seq) throws RemoteException {
    MediaControllerImplBase.SurfaceCallback.a((MediaControllerImplBase.SurfaceCallback) payload, iSession, seq);
  }

  @Override
  public void run(MediaControllerImplBase controller) {
    MediaControllerStub.d((ConnectionState) payload, controller);
  }

  @Override
  public PendingResult apply(Object obj) {
    return MediaLibraryServiceLegacyStub.l((MediaLibraryServiceLegacyStub) payload, (LibraryResult) obj);
  }

  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
    // Kinds 10 and 11 cast the session to MediaLibrarySessionImpl, so they need a library session;
    // the default treats the payload itself as a nested SessionTask and passes it to bf.
    switch (kind) {
      case 10:
        return MediaSessionStub.be((String) payload, (MediaLibrarySessionImpl) session, controller, seq);
      case 11:
        return MediaSessionStub.l((MediaLibraryService.LibraryParams) payload, (MediaLibrarySessionImpl) session, controller, seq);
      default:
        return MediaSessionStub.bf((MediaSessionStub.SessionTask) payload, session, controller, seq);
    }
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
    // Example: kind 6 with a Bundle payload calls al, while kind 9 or 10 reaches the default
    // branch and casts the payload to MediaMetadata.
    switch (kind) {
      case 4:
        MediaSessionImpl.ae((ItemList) payload, controllerCb, seq);
        break;
      case 5:
        MediaSessionImpl.q((SessionError) payload, controllerCb, seq);
        break;
      case 6:
        MediaSessionImpl.al((Bundle) payload, controllerCb, seq);
        break;
      case 7:
        MediaSessionImpl.PlayerListener.u((DeviceInfo) payload, controllerCb, seq);
        break;
      case 8:
        MediaSessionImpl.PlayerListener.f((AudioAttributes) payload, controllerCb, seq);
        break;
      default:
        MediaSessionImpl.PlayerListener.v((MediaMetadata) payload, controllerCb, seq);
        break;
    }
  }

  public MixedTaskDispatch(Object obj, int kind) {
    this.kind = kind;
    this.payload = obj;
  }
}
