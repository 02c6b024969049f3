/*
 * Carries two objects and an int for either a session-side controller notification or a
 * controller-side remote call. The three-argument constructor fixes a to 2 and stores two position
 * infos with a reason, which the ControllerCb run reads. The four-argument constructor stores a
 * controller, an index, an item and a caller-chosen kind for the IMediaSession run.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.List;

public final class ah implements MediaControllerImplBase.RemoteSessionTask, MediaSessionImpl.RemoteControllerTask {
    public final int a;
    public final Object b;
    public final Object c;
    public final int d;

    public ah(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.a = 2;
        this.b = oldPosition;
        this.c = newPosition;
        this.d = reason;
    }

    /**
     * Parameter order differs from storage: index goes to d and item goes to c.
     */
    public ah(MediaControllerImplBase mediaControllerImplBase, int index, Object item, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
        this.d = index;
        this.c = item;
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.n((Player.PositionInfo) this.b, (Player.PositionInfo) this.c, this.d, controllerCb, i);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        int index = this.d;
        Object obj = this.c;
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.b;
        // Kind 0 reads c as a List and passes it to cz, and any other kind reads it as one
        // MediaItem for d; for example, new ah(ctrl, 3, items, 0) forwards index 3 and the list to
        // cz.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.cz(mediaControllerImplBase, index, (List) obj, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.d(mediaControllerImplBase, index, (MediaItem) obj, iMediaSession, i);
                return;
        }
    }
}
