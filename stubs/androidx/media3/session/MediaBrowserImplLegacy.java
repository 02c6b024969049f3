// Stand-in for androidx.media3 MediaBrowserImplLegacy (library not served): the browser of a legacy library service.
package androidx.media3.session;

import android.os.Bundle;

/** The browser of a legacy library service. */
public class MediaBrowserImplLegacy {
    /** Tells the browser's listener that a subscribed parent changed. */
    public static class SubscribeCallback {
        public final MediaBrowser browser;

        public SubscribeCallback(MediaBrowser browser) {
            this.browser = browser;
        }

        /** A legacy service does not tell the count, so the listener gets Integer.MAX_VALUE. */
        public static void b(SubscribeCallback cb, String parentId, Bundle extras, MediaBrowser.Listener l) {
            l.onChildrenChanged(cb.browser, parentId, Integer.MAX_VALUE, new MediaLibraryService.LibraryParams(extras));
        }
    }
}
