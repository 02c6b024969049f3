/*
 * Holds one MediaMetadata and delivers it either to a controller-side Player.Listener through
 * MediaControllerImplBase.cw or to a session-side PlayerWrapper through MediaSessionStub.c,
 * depending on which interface calls it.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class dq implements ListenerSet.Event,
    Consumer {
  public final MediaMetadata a;

  public dq(MediaMetadata metadata) {
    this.a = metadata;
  }

  @Override
  public final void invoke(Object listener) {
    MediaControllerImplBase.cw(a, (Player.Listener) listener);
  }

  @Override
  public final void accept(Object listener) {
    MediaSessionStub.c(a, (PlayerWrapper) listener);
  }
}
