// Stand-in for androidx.media3 MediaBrowserImplBase (library not served): the browser side of a controller.
package androidx.media3.session;

/** A controller core whose instance is a browser. */
public class MediaBrowserImplBase extends MediaControllerImplBase {
    public MediaBrowserImplBase(MediaBrowser instance) {
        super(instance);
    }

    public static void a(MediaBrowserImplBase b, String parentId, int itemCount, MediaLibraryService.LibraryParams params, MediaBrowser.Listener l) {
        l.onChildrenChanged((MediaBrowser) b.instance, parentId, itemCount, params);
    }

    public static void b(MediaBrowserImplBase b, String query, int itemCount, MediaLibraryService.LibraryParams params, MediaBrowser.Listener l) {
        l.onSearchResultChanged((MediaBrowser) b.instance, query, itemCount, params);
    }
}
