/*
 * Binds one PlaybackParameters value so it can be delivered either to a player listener or to a
 * PlayerWrapper through static helpers.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class ad implements ListenerSet.Event, Consumer {
    /**
     * Passed unchanged to both helpers, with no null check here.
     */
    public final PlaybackParameters a;

    public ad(PlaybackParameters playbackParameters) {
        this.a = playbackParameters;
    }

    @Override
    public final void invoke(Object obj) {
        MediaControllerImplBase.ba(this.a, (Player.Listener) obj);
    }

    @Override
    public final void accept(Object obj) {
        MediaSessionStub.aw(this.a, (PlayerWrapper) obj);
    }
}
