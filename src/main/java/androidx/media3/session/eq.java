/*
 * Holds one target and a kind and implements five callback interfaces, each of which casts the
 * target to its own type. The session task, the controller task and the remote-controller task
 * switch on kind; the iteration-finished event and the remote-session run ignore it. Every branch
 * reads the same field, so the kind a caller picks must match both the interface that will run and
 * the target's real type.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;

public final class eq
    implements
        MediaControllerImplBase.RemoteSessionTask,
        ListenerSet.IterationFinishedEvent,
        MediaControllerStub.ControllerTask,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionStub.SessionTask {

  public final int a;
  public final Object b;

  public eq(Object target, int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public final Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int sequenceNumber) {
    // Kind 7 treats the target as a ControllerPlayerTask for bn; any other kind treats it as a
    // Rating for bh.
    switch (a) {
      case 7:
        return MediaSessionStub.bn((MediaSessionStub.ControllerPlayerTask) this.b, session, controller, sequenceNumber);
      default:
        return MediaSessionStub.bh((Rating) this.b, session, controller, sequenceNumber);
    }
  }

  @Override
  public final void invoke(Object listener, FlagSet flagSet) {
    // No kind check: the target must be a MediaControllerImplLegacy, and the flag set is passed
    // along unchanged.
    MediaControllerImplLegacy.u((MediaControllerImplLegacy) this.b, (Player.Listener) listener, flagSet);
  }

  @Override
  public final void run(IMediaSession iSession, int i) throws RemoteException {
    // The target must be a SurfaceCallback whatever the kind.
    MediaControllerImplBase.SurfaceCallback.d(
        (MediaControllerImplBase.SurfaceCallback) this.b,
        iSession,
        i);
  }

  @Override
  public final void run(MediaControllerImplBase controller) {
    // Kind 2 reads a SessionPositionInfo; any other kind reads Player.Commands.
    switch (a) {
        case 2:
            MediaControllerStub.l((SessionPositionInfo) this.b, controller);
            break;
        default:
            MediaControllerStub.g((Player.Commands) this.b, controller);
            break;
    }
  }

  @Override
  public final void run(MediaSession.ControllerCb callback, int i) throws RemoteException {
    // Kind 4 reads a Bundle, 5 reads TrackSelectionParameters, and any other kind reads Tracks.
    switch (a) {
        case 4:
            MediaSessionImpl.p((Bundle) this.b, callback, i);
            break;
        case 5:
            MediaSessionImpl.PlayerListener.b((TrackSelectionParameters) this.b, callback, i);
            break;
        default:
            MediaSessionImpl.PlayerListener.g((Tracks) this.b, callback, i);
            break;
    }
  }
}
