/*
 * Carries a single integer that each interface reads differently. As a consumer it selects a
 * player action on a player wrapper. As a mapper it passes the integer with a bundle to a
 * connection-state conversion. As a listener event and as a remote controller task it reports a
 * rendered first frame without reading the integer.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.androidx.Mapper;

public final class f implements Mapper, MediaSessionImpl.RemoteControllerTask, Consumer, ListenerSet.Event {
    // Selects the player command, or is passed on when mapping a bundle.
    public final int a;

    public f(int command) {
        this.a = command;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        int command = this.a;
        PlayerWrapper playerWrapper = (PlayerWrapper) player;
        switch (command) {
            case 1:
                MediaSessionStub.an(playerWrapper);
                return;
            case 2:
                playerWrapper.seekToNextMediaItem();
                return;
            case 3:
                playerWrapper.seekBack();
                return;
            // Kind 0, kind 4 and any value outside 1 to 3 all end here and seek to the next item.
            default:
                playerWrapper.seekToNext();
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
        controllerCb.onRenderedFirstFrame(seq);
    }

    @Override // com.androidx.Mapper
    public final Object apply(Object bundle) {
        return ConnectionState.b(this.a, (Bundle) bundle);
    }
}
