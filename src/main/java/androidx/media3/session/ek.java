/*
 * Holds one int value and a kind. As a consumer, it applies the value to a PlayerWrapper through
 * MediaSessionStub.u or s; as a notification id provider, it passes the value to
 * DefaultMediaNotificationProvider.Builder.a.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class ek
       implements Consumer,
                  DefaultMediaNotificationProvider.NotificationIdProvider {
  public final int a;
  public final int b;

  public ek(int value, int kind) {
    this.a = kind;
    this.b = value;
  }

  @Override
  public final void accept(Object listener) {
    // Kind 0 calls u and every other kind calls s, both with the stored value.
    switch (a) {
      case 0:
        MediaSessionStub.u(b, (PlayerWrapper)listener);
        break;
      default:
        MediaSessionStub.s(b, (PlayerWrapper)listener);
        break;
    }
  }

  @Override
  public final int getNotificationId(MediaSession mediaSession) {
    // The kind plays no part here; only the stored value and the session are used.
    return DefaultMediaNotificationProvider.Builder.a(b, mediaSession);
  }
}
