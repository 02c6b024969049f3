// Stand-in for androidx.media3 MediaBrowserImplLegacy$2 (library not served): a legacy browser's search callback.
package androidx.media3.session;

import java.util.List;

/** Tells the browser's listener of a search and its results. */
public class MediaBrowserImplLegacy$2 {
    public final MediaBrowser browser;
    public final String query;
    public final MediaLibraryService.LibraryParams params;

    public MediaBrowserImplLegacy$2(MediaBrowser browser, String query, MediaLibraryService.LibraryParams params) {
        this.browser = browser;
        this.query = query;
        this.params = params;
    }

    /** A search began; its count is not known yet. */
    public static void a(MediaBrowserImplLegacy$2 cb, String query, MediaBrowser.Listener l) {
        l.onSearchResultChanged(cb.browser, query, Integer.MAX_VALUE, cb.params);
    }

    public static void b(MediaBrowserImplLegacy$2 cb, String query, List items, MediaBrowser.Listener l) {
        l.onSearchResultChanged(cb.browser, query, items.size(), cb.params);
    }
}
