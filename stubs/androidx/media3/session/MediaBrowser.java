// Stand-in for androidx.media3 MediaBrowser (library not served): a controller that also browses a library.
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

/** A controller that also browses a library. */
public class MediaBrowser extends MediaController {
    public MediaBrowser(Listener listener) {
        super(listener);
    }

    /** Hears library changes; every callback is optional. */
    public interface Listener extends MediaController.Listener {
        default void onChildrenChanged(MediaBrowser browser, String parentId, int itemCount, MediaLibraryService.LibraryParams params) {}

        default void onSearchResultChanged(MediaBrowser browser, String query, int itemCount, MediaLibraryService.LibraryParams params) {}
    }

    public static void a(Consumer consumer, Listener listener) {
        consumer.accept(listener);
    }

    /** Hands a browser out through its holder once it is connected. */
    public static final class Builder {
        public static void a(MediaControllerHolder holder, MediaBrowser browser) {
            holder.set(browser);
        }
    }
}
