/*
 * Wraps a playback exception as a listener-set event, so one object can report the error to each
 * registered player listener. The kind chooses the handler. Each listener is cast to a player
 * listener, which fails if a different listener type is registered.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class s implements ListenerSet.Event {
    // 0: controller base listener, otherwise legacy controller listener.
    public final int a;
    public final PlaybackException b;

    public s(int kind, PlaybackException playbackException) {
        this.a = kind;
        this.b = playbackException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object value) {
        int kind = this.a;
        PlaybackException playbackException = this.b;
        Player.Listener listener = (Player.Listener) value;
        switch (kind) {
            case 0:
                MediaControllerImplBase.ap(playbackException, listener);
                return;
            default:
                MediaControllerImplLegacy.k(playbackException, listener);
                return;
        }
    }
}
