/*
 * Stores the arguments of a browser or controller callback so one consumer call can later deliver
 * them to the matching listener. Each constructor fixes the kind and fills the same untyped slots
 * c and e. The browser form stores a media id and library params. The controller form stores a
 * session command and a bundle.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

public final class h implements Consumer {
    // 0: browser callback, 1: controller custom command callback.
    public final int a;
    public final MediaControllerImplBase d;
    public final Object c;
    public final Object e;
    public final int b;

    /**
     * The browser is kept in the controller-typed field d; accept casts it back, which holds
     * because this constructor is the only one that sets kind 0.
     */
    public h(String mediaId, int requestId, MediaLibraryService.LibraryParams libraryParams, MediaBrowserImplBase mediaBrowserImplBase) {
        this.a = 0;
        this.d = mediaBrowserImplBase;
        this.c = mediaId;
        this.b = requestId;
        this.e = libraryParams;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        int kind = this.a;
        MediaControllerImplBase mediaControllerImplBase = this.d;
        int requestId = this.b;
        Object extras = this.e;
        Object command = this.c;
        switch (kind) {
            case 0:
                MediaBrowserImplBase.a((MediaBrowserImplBase) mediaControllerImplBase, (String) command, requestId, (MediaLibraryService.LibraryParams) extras, (MediaBrowser.Listener) listener);
                return;
            // Reached for kind 1, set only by the second constructor, so c and e hold the command
            // and bundle these casts expect.
            default:
                MediaControllerImplBase.as(mediaControllerImplBase, (SessionCommand) command, (Bundle) extras, requestId, (MediaController.Listener) listener);
                return;
        }
    }

    public h(int requestId, SessionCommand sessionCommand, Bundle bundle, MediaControllerImplBase mediaControllerImplBase) {
        this.a = 1;
        this.d = mediaControllerImplBase;
        this.c = sessionCommand;
        this.e = bundle;
        this.b = requestId;
    }
}
