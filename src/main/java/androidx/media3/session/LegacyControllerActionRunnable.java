/*
 * Runnable that invokes one of two actions on a legacy controller with no further arguments: kind
 * 0 calls i and any other kind calls c.
 */
package androidx.media3.session;

public final class LegacyControllerActionRunnable implements Runnable {
  public final MediaControllerImplLegacy controller;
  public final int kind;

  @Override
  public void run() {
    switch (kind) {
      case 0:
        MediaControllerImplLegacy.i(controller);
        break;
      default:
        MediaControllerImplLegacy.c(controller);
        break;
    }
  }

  public LegacyControllerActionRunnable(MediaControllerImplLegacy controllerLegacyImpl, int kind) {
    this.kind = kind;
    controller = controllerLegacyImpl;
  }
}
