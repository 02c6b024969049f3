/*
 * One object that can serve as any of six callback interfaces, each method casting its argument
 * and forwarding it to one fixed static helper. The integer a is the only state. apply passes it
 * on to ConnectionState.a and accept uses it to choose a player action, while invoke and both run
 * methods ignore it, so one instance can be handed to different APIs unchanged.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.androidx.ValueFunction;

import java.util.List;

public final class a implements ValueFunction, ListenerSet.Event, MediaControllerStub.ControllerTask, Consumer, MediaSessionStub.MediaItemsWithStartPositionPlayerTask, MediaSessionStub.MediaItemPlayerTask {
    /**
     * Set once at construction and read only by apply and accept.
     */
    public final int a;

    public a(int type) {
        this.a = type;
    }

    @Override
    public Object apply(Object obj) {
        return ConnectionState.a(this.a, (Bundle) obj);
    }

    @Override
    public void invoke(Object obj) {
        MediaControllerImplBase.ac((Player.Listener) obj);
    }

    @Override
    public void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.k(mediaControllerImplBase);
    }

    @Override
    public void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        MediaSessionStub.x(playerWrapper, controllerInfo, list);
    }

    @Override
    public void run(PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
    }

    @Override
    public void accept(Object obj) {
        // A ClassCastException is thrown here if the argument is not a PlayerWrapper.
        PlayerWrapper playerWrapper = (PlayerWrapper) obj;
        // 2 and 3 pick the two MediaSessionStub helpers, and any other value, including 0 or a
        // negative number, falls to seekToPreviousMediaItem; for example, new a(5).accept(player)
        // seeks to the previous item.
        switch (this.a) {
            case 2:
                MediaSessionStub.ay(playerWrapper);
                break;
            case 3:
                MediaSessionStub.ad(playerWrapper);
                break;
            default:
                playerWrapper.seekToPreviousMediaItem();
                break;
        }
    }
}
