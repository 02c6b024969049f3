/*
 * Two-object carrier whose kind decides how b and c are cast in each of five callback roles. The
 * ControllerCb run reads them as session and player commands, and the ControllerInfo run reads
 * them as a legacy stub and a Rating. The remote run, accept and invoke switch on the kind. The
 * constructor does not check types, so a kind that does not match the objects shows up only as a
 * ClassCastException when the callback fires.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.Surface;

import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class aq implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, Consumer, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask {
    public final int a;
    public final Object b;
    public final Object c;

    public aq(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        MediaSessionImpl.ao((SessionCommands) this.b, (Player.Commands) this.c, controllerCb, i);
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.r((MediaSessionLegacyStub) this.b, (Rating) this.c, controllerInfo);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        Object obj = this.c;
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.b;
        // Kind 0 sends c as a List, and every other kind sends it as a Surface.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.r(mediaControllerImplBase, (List) obj, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.df(mediaControllerImplBase, (Surface) obj, iMediaSession, i);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.a;
        Object second = this.c;
        Object first = this.b;
        // 3 reads b as a controller and c as SessionCommands, and 5 reads b as a legacy compat
        // callback and c as a Bundle. Any other kind treats b as a MediaSessionStub and c as
        // ControllerInfo and applies them to the PlayerWrapper.
        switch (kind) {
            case 3:
                MediaControllerImplBase.k((MediaControllerImplBase) first, (SessionCommands) second, (MediaController.Listener) obj);
                return;
            case 5:
                MediaControllerImplLegacy.ControllerCompatCallback.a((MediaControllerImplLegacy.ControllerCompatCallback) first, (Bundle) second, (MediaController.Listener) obj);
                return;
            default:
                MediaSessionStub.bq((MediaSessionStub) first, (MediaSession.ControllerInfo) second, (PlayerWrapper) obj);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.a;
        Object second = this.c;
        Object first = this.b;
        // Kind 2 reads b as PlayerInfo, and any other kind reads it as a legacy ControllerInfo.
        // Both cast c to Integer, so a null c passes the cast and reaches the helper as null.
        switch (kind) {
            case 2:
                MediaControllerImplBase.by((PlayerInfo) first, (Integer) second, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.z((MediaControllerImplLegacy.ControllerInfo) first, (Integer) second, (Player.Listener) obj);
                return;
        }
    }
}
