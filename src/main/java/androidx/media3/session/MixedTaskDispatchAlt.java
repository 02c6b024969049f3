/*
 * Follows the same pattern as MixedTaskDispatch with different targets. Six interface methods
 * share one payload; five of them use a fixed cast and helper, and only the controller-callback
 * run switches on kind. The payload must match the type the called method casts to, or
 * ClassCastException is thrown.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.RemoteException;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.androidx.ResultMapper;
import com.androidx.PendingResult;

public final class MixedTaskDispatchAlt
    implements ListenerSet.Event<Player.Listener>,
        MediaControllerImplBase.RemoteSessionTask,
        ResultMapper,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionStub.SessionTask,
        MediaSessionStub.ControllerPlayerTask {
  public final int kind;
  public final Object payload;

  @Override
  public void invoke(Player.Listener listener) {
    MediaControllerImplBase.an((TrackSelectionParameters) payload, listener);
  }

  @Override
  public void run(IMediaSession iSession, int seq) throws RemoteException {
    MediaControllerImplBase.SurfaceCallback.b((MediaControllerImplBase.SurfaceCallback) payload, iSession, seq);
  }

  @Override
  public PendingResult apply(Object obj) {
    return MediaLibraryServiceLegacyStub.k((MediaLibraryServiceLegacyStub) payload, (LibraryResult) obj);
  }

  @Override
  public void run(PlayerWrapper player, MediaSession.ControllerInfo controller) {
    MediaSessionStub.az((Consumer) payload, player, controller);
  }

  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int i) {
    // The session is cast to MediaLibrarySessionImpl, so this path needs a library session
    // whatever the kind.
    return MediaSessionStub.ai((String) payload, (MediaLibrarySessionImpl) session, controllerInfo, i);
  }

  @Override
  public void run(MediaSession.ControllerCb cb, int callbackIndex) throws RemoteException {
    // Kinds 3, 4 and 5 expect player commands, a PendingIntent and a session error. Every other
    // kind casts the payload to PlaybackParameters, so a kind 0 instance built with
    // PlaybackParameters reaches PlayerListener.i.
    switch (kind) {
      case 3:
        MediaSessionImpl.y((Player.Commands) payload, cb, callbackIndex);
        break;
      case 4:
        MediaSessionImpl.am((PendingIntent) payload, cb, callbackIndex);
        break;
      case 5:
        MediaSessionImpl.v((SessionError) payload, cb, callbackIndex);
        break;
      default:
        MediaSessionImpl.PlayerListener.i((PlaybackParameters) payload, cb, callbackIndex);
        break;
    }
  }

  public MixedTaskDispatchAlt(Object obj, int kind) {
    this.kind = kind;
    this.payload = obj;
  }
}
