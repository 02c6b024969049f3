/*
 * Captures a media id, flags, library params and a browser so a later browser-listener callback
 * can receive them together through one consumer call. All four go through unchanged, with the
 * listener cast to a browser listener.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class j implements Consumer {
    public final MediaBrowserImplBase a;
    public final int d;
    public final String b;
    public final MediaLibraryService.LibraryParams c;

    public j(String mediaId, int flags, MediaLibraryService.LibraryParams libraryParams, MediaBrowserImplBase mediaBrowserImplBase) {
        this.a = mediaBrowserImplBase;
        this.b = mediaId;
        this.d = flags;
        this.c = libraryParams;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        MediaLibraryService.LibraryParams libraryParams = this.c;
        MediaBrowserImplBase.b(this.a, this.b, this.d, libraryParams, (MediaBrowser.Listener) listener);
    }
}
