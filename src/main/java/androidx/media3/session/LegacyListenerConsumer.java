/*
 * Consumer applied to a MediaController.Listener that forwards the legacy controller, its stored
 * info and the listener to h for kind 0 or to n for any other kind.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class LegacyListenerConsumer implements Consumer {
  public final MediaControllerImplLegacy controller;
  public final MediaControllerImplLegacy.ControllerInfo info;
  public final int kind;

  @Override
  public void accept(Object obj) {
    switch (kind) {
      case 0:
        MediaControllerImplLegacy.h(controller, info, (MediaController.Listener) obj);
        break;
      default:
        MediaControllerImplLegacy.n(controller, info, (MediaController.Listener) obj);
        break;
    }
  }

  public LegacyListenerConsumer(
      MediaControllerImplLegacy controllerLegacyImpl, MediaControllerImplLegacy.ControllerInfo info, int kind) {
    this.kind = kind;
    controller = controllerLegacyImpl;
    this.info = info;
  }
}
