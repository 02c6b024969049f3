/*
 * Wraps one Bundle so it can be given either to a controller-side task runner or to a session-side
 * per-controller callback runner. Both run methods pass the same stored bundle to a static helper.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleSessionTask
    implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
  public final Bundle bundle;

  @Override
  public void run(MediaControllerImplBase controller) {
    MediaControllerStub.j(bundle, controller);
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
    MediaSessionImpl.ad(bundle, controllerCb, seq);
  }

  public BundleSessionTask(Bundle bundle) {
    this.bundle = bundle;
  }
}
