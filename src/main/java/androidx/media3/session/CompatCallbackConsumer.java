/*
 * Holds three untyped values whose meaning depends on which interface method is called. As a
 * ResultMapper they are cast to a session, controller info and media-item task; as a Consumer they
 * are cast to a legacy compat callback, a media ID string and extras.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

import com.androidx.ResultMapper;
import com.androidx.PendingResult;

import java.util.List;

public final class CompatCallbackConsumer implements Consumer, ResultMapper {
  /**
   * Fields are typed Object because each method casts them differently, so calling the method that
   * does not match the stored values throws ClassCastException.
   */
  public final Object callback;
  public final Object mediaId;
  public final Object extras;

  @Override
  public PendingResult apply(Object obj) {
    return MediaSessionStub.z(
        (MediaSessionImpl) callback,
        (MediaSession.ControllerInfo) mediaId,
        (MediaSessionStub.MediaItemPlayerTask) extras,
        (List) obj);
  }

  @Override
  public void accept(Object obj) {
    MediaControllerImplLegacy.ControllerCompatCallback.c(
        (MediaControllerImplLegacy.ControllerCompatCallback) callback,
        (String) mediaId,
        (Bundle) extras,
        (MediaController.Listener) obj);
  }

  public CompatCallbackConsumer(Object callback, Object mediaId, Object extras) {
    this.callback = callback;
    this.mediaId = mediaId;
    this.extras = extras;
  }
}
