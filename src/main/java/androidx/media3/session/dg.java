/*
 * Bundles an int and two object references into one object that can be handed to listener sets,
 * consumers and session or controller task queues. When invoked, it forwards the stored values
 * plus the call's own arguments to a static helper. Each interface method casts b and c to fixed
 * types of its own, so a caller must fill the slots to match the method that will later run, or a
 * ClassCastException follows. Only the session-task run switches on a. The library-callback and
 * legacy-task runs pass a on as a plain int argument, and the others ignore it.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.legacy.MediaDescriptionCompat;

public final class dg implements ListenerSet.Event,
    Consumer,
    MediaControllerStub.ControllerTask,
    MediaSessionStub.SessionTask,
    MediaSessionImpl.RemoteControllerTask,
    MediaSessionLegacyStub.SessionTask {

  /**
   * Chooses the branch in the session-task run and doubles as the int argument passed to
   * MediaLibrarySessionImpl.c and MediaSessionLegacyStub.l.
   */
  public final int a;
  public final Object b;
  public final Object c;

  public dg(
      int kind, Object target, Object argument) {
    this.a = kind;
    this.b = target;
    this.c = argument;
  }

  /**
   * The index lands in a, so the legacy-task run later passes it back as the int argument of
   * MediaSessionLegacyStub.l.
   */
  public dg(MediaSessionLegacyStub stub, MediaDescriptionCompat description, int index) {
    this.b = stub;
    this.c = description;
    this.a = index;
  }

  /**
   * Here a holds the count, which the library-callback run forwards unchanged to
   * MediaLibrarySessionImpl.c.
   */
  public dg(String id, int count, MediaLibraryService.LibraryParams params) {
    this.b = id;
    this.a = count;
    this.c = params;
  }

  @Override
  public void invoke(Object listener) {
    MediaControllerImplBase.af((PlayerInfo) b, (Integer) c, (Player.Listener) listener);
  }

  @Override
  public void accept(Object listener) {
    MediaControllerImplLegacy.s((MediaControllerImplLegacy) b, (MediaControllerImplLegacy.ControllerInfo) c, (MediaController.Listener) listener);
  }

  @Override
  public void run(MediaControllerImplBase controller) {
    MediaControllerStub.n((SessionCommands) b, (Player.Commands) c, controller);
  }

  @Override
  public Object run(
      MediaSessionImpl session,
      MediaSession.ControllerInfo controller,
      int sequenceNumber) {
    // Kind 3 reads c as a MediaItemsWithStartPositionPlayerTask for q; every other value, 0
    // included, reads it as a MediaItemPlayerTask for aa.
    switch (a) {
      case 3:
        return MediaSessionStub.q((MediaSessionStub.SessionTask) b, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) c, session, controller, sequenceNumber);
      default:
        return MediaSessionStub.aa((MediaSessionStub.SessionTask) b, (MediaSessionStub.MediaItemPlayerTask) c, session, controller, sequenceNumber);
    }
  }

  @Override
  public void run(MediaSession.ControllerCb callback, int sequenceNumber) throws RemoteException {
    MediaLibrarySessionImpl.c((String) b, a, (MediaLibraryService.LibraryParams) c, callback, sequenceNumber);
  }

  @Override
  public void run(MediaSession.ControllerInfo controller) {
    MediaSessionLegacyStub.l((MediaSessionLegacyStub) b, (MediaDescriptionCompat) c, a, controller);
  }
}
