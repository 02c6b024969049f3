/*
 * Wraps one playback exception so the same object can go to two dispatchers. As a listener-set
 * event it reaches a legacy controller's player listener. As a remote controller task it reaches a
 * session-side controller callback.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ex implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final PlaybackException a;

    public ex(PlaybackException playbackException) {
        this.a = playbackException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        PlaybackException playbackException = this.a;
        MediaControllerImplLegacy.r(playbackException, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        PlaybackException playbackException = this.a;
        MediaSessionImpl.PlayerListener.e(playbackException, controllerCb, seq);
    }
}
