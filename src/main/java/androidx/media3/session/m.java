/*
 * Holds three untyped values and reads them differently in each of its four entry points, with no
 * kind field to choose between them. As a listener event they are two legacy controller infos and
 * an integer. As a consumer they are a subscribe callback, a string and a bundle. As a remote
 * session task or a legacy session task they are an owner with a session command and a bundle. The
 * caller must pass the types the chosen entry point casts to.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class m implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaSessionLegacyStub.SessionTask {
    public final Object b;
    public final Object c;
    public final Object a;

    /**
     * The parameter names fit the command paths; in the listener event the second value is a
     * controller info and the third an integer.
     */
    public m(Object owner, Object command, Object extras) {
        this.b = owner;
        this.c = command;
        this.a = extras;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        Object owner = this.b;
        Object command = this.c;
        Object extras = this.a;
        MediaControllerImplLegacy.g((MediaControllerImplLegacy.ControllerInfo) owner, (MediaControllerImplLegacy.ControllerInfo) command, (Integer) extras, (Player.Listener) listener);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        Object owner = this.b;
        Object command = this.c;
        Object extras = this.a;
        MediaBrowserImplLegacy.SubscribeCallback.b((MediaBrowserImplLegacy.SubscribeCallback) owner, (String) command, (Bundle) extras, (MediaBrowser.Listener) listener);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
        MediaControllerImplBase.be((MediaControllerImplBase) this.b, (SessionCommand) this.c, (Bundle) this.a, iMediaSession, seq);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        Object owner = this.b;
        Object command = this.c;
        Object extras = this.a;
        MediaSessionLegacyStub.i((MediaSessionLegacyStub) owner, (SessionCommand) command, (Bundle) extras, controllerInfo);
    }
}
