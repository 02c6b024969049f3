/*
 * Kind plus two objects, reused for four callbacks: a listener consumer, a rating session task, a
 * remote-session call and a controller task. The kind matters only in accept and the
 * remote-session run; the other two ignore it and cast b and c to fixed types. Callers must
 * therefore pair the kind and the slot types with the method that will actually run.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;

public final class ep
    implements MediaControllerImplBase.RemoteSessionTask,
    MediaSessionStub.SessionTask,
    MediaControllerStub.ControllerTask,
    Consumer {

  public final int a;
  public final Object b;
  public final Object c;

  public ep(int kind, Object first, Object second) {
    this.a = kind;
    this.b = first;
    this.c = second;
  }

  @Override
  public final void accept(Object listener) {
    // Kind 2 reads b and c as a legacy controller and its ControllerInfo for a
    // MediaController.Listener; every other kind reads them as a MediaSessionStub and
    // TrackSelectionParameters applied to a PlayerWrapper.
    switch (a) {
      case 2:
        MediaControllerImplLegacy.o((MediaControllerImplLegacy) this.b, (MediaControllerImplLegacy.ControllerInfo) this.c, (MediaController.Listener) listener);
        break;
      default:
        MediaSessionStub.bt((MediaSessionStub) this.b, (TrackSelectionParameters) this.c, (PlayerWrapper) listener);
        break;
    }
  }

  @Override
  public final Object run(
      MediaSessionImpl session, MediaSession.ControllerInfo controller, int sequenceNumber) {
    // Whatever the kind, b must be a String and c a Rating.
    return MediaSessionStub.o((String) this.b, (Rating) this.c, session, controller, sequenceNumber);
  }

  @Override
  public final void run(IMediaSession iSession, int i) throws RemoteException {
    // Kind 0 sends c as PlaybackParameters through cm; any other kind sends it as a Rating through
    // bn.
    switch (a) {
      case 0:
        MediaControllerImplBase.cm((MediaControllerImplBase) b, (PlaybackParameters) this.c, iSession, i);
        break;
      default:
        MediaControllerImplBase.bn((MediaControllerImplBase) b, (Rating) this.c, iSession, i);
        break;
    }
  }

  @Override
  public final void run(MediaControllerImplBase controller) {
    // Here b must be a PlayerInfo and c its BundlingExclusions, regardless of kind.
    MediaControllerStub.c((PlayerInfo) b, (PlayerInfo.BundlingExclusions) this.c, controller);
  }
}
