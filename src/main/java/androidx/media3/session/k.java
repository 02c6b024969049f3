/*
 * Stores a kind number and two untyped arguments, then serves five callback interfaces with them.
 * Each entry point casts the two arguments to the types its target expects. It forwards them with
 * the listener, controller callback, session binder or controller info it was given. The creator
 * must pair the kind with the matching entry point and argument types. A mismatch shows up only as
 * a class cast exception at run time, since each switch sends unknown kinds to its default branch.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.legacy.MediaDescriptionCompat;

import java.util.List;

public final class k implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask {
    // Selects which callback each entry point dispatches to.
    public final int a;
    public final Object b;
    public final Object c;

    public k(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int kind = this.a;
        Object second = this.c;
        Object first = this.b;
        switch (kind) {
            // Kind 3 expects a player info and an integer; every other kind is treated as a media
            // item with an integer.
            case 3:
                MediaControllerImplBase.t((PlayerInfo) first, (Integer) second, (Player.Listener) listener);
                return;
            default:
                MediaControllerImplBase.y((MediaItem) first, (Integer) second, (Player.Listener) listener);
                return;
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        int kind = this.a;
        Object second = this.c;
        Object first = this.b;
        switch (kind) {
            // Kind 0 reaches the legacy browser helper with a string. Kinds 5 and 6 go to the
            // controller with a bundle or a pending intent. All others carry a session error.
            case 0:
                MediaBrowserImplLegacy$2.a((MediaBrowserImplLegacy$2) first, (String) second, (MediaBrowser.Listener) listener);
                return;
            case 5:
                MediaControllerImplBase.bj((MediaControllerImplBase) first, (Bundle) second, (MediaController.Listener) listener);
                return;
            case 6:
                MediaControllerImplBase.ck((MediaControllerImplBase) first, (PendingIntent) second, (MediaController.Listener) listener);
                return;
            default:
                MediaControllerImplBase.ch((MediaControllerImplBase) first, (SessionError) second, (MediaController.Listener) listener);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
        int kind = this.a;
        Object second = this.c;
        Object first = this.b;
        switch (kind) {
            // Kind 10 passes two player wrappers; any other kind is a session command with its
            // bundle.
            case 10:
                MediaSessionImpl.j((PlayerWrapper) first, (PlayerWrapper) second, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.aa((SessionCommand) first, (Bundle) second, controllerCb, seq);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Uses b and c without checking the kind, so any instance handed in as a legacy session
        // task must hold the stub and a media description.
        MediaSessionLegacyStub.g((MediaSessionLegacyStub) this.b, (MediaDescriptionCompat) this.c, controllerInfo);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
        int kind = this.a;
        Object second = this.c;
        Object first = this.b;
        switch (kind) {
            // Kinds 1, 2 and 8 send metadata, a surface and track selection parameters. Every
            // other kind sends a list, so the default covers the list case as well as unknown
            // kinds.
            case 1:
                MediaControllerImplBase.at((MediaControllerImplBase) first, (MediaMetadata) second, iMediaSession, seq);
                return;
            case 2:
                MediaControllerImplBase.g((MediaControllerImplBase) first, (Surface) second, iMediaSession, seq);
                return;
            case 8:
                MediaControllerImplBase.cg((MediaControllerImplBase) first, (TrackSelectionParameters) second, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.am((MediaControllerImplBase) first, (List) second, iMediaSession, seq);
                return;
        }
    }
}
