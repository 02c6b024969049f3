// Stand-in for androidx.media3 MediaLibrarySessionImpl (library not served): a session that serves a tree of media items.
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import com.androidx.PendingResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Serves browse requests from an in-memory tree of items keyed by parent id. */
public class MediaLibrarySessionImpl extends MediaSessionImpl {
    public static final String ROOT_ID = "root";
    public final Map<String, List<MediaItem>> children = new HashMap<>();
    public final Set<String> subscriptions = new HashSet<>();

    public MediaLibrarySessionImpl(MediaSession instance, PlayerWrapper playerWrapper) {
        super(instance, playerWrapper);
    }

    public LibraryResult onGetLibraryRoot(MediaSession.ControllerInfo c, MediaLibraryService.LibraryParams params) {
        // Always gives a fixed item with id "root" and ignores the params, whereas media3 asks the
        // library session's callback for the root.
        return new LibraryResult(SessionResult.RESULT_SUCCESS, new MediaItem(ROOT_ID));
    }

    public LibraryResult onGetItem(MediaSession.ControllerInfo c, String mediaId) {
        for (List<MediaItem> items : children.values()) {
            for (MediaItem item : items) {
                if (item.mediaId.equals(mediaId)) {
                    return new LibraryResult(SessionResult.RESULT_SUCCESS, item);
                }
            }
        }
        return new LibraryResult(SessionError.ERROR_BAD_VALUE, null);
    }

    public LibraryResult onGetChildren(MediaSession.ControllerInfo c, String parentId, int page, int pageSize, MediaLibraryService.LibraryParams params) {
        // Children come from the in-memory map, and an unknown parent gives an empty success,
        // whereas media3 asks the session's callback. page() multiplies in long, so page 2 of size
        // 10 over 25 items gives items 20 to 24.
        return page(children.getOrDefault(parentId, new ArrayList<>()), page, pageSize);
    }

    public LibraryResult onGetSearchResult(MediaSession.ControllerInfo c, String query, int page, int pageSize, MediaLibraryService.LibraryParams params) {
        List<MediaItem> found = new ArrayList<>();
        for (List<MediaItem> items : children.values()) {
            for (MediaItem item : items) {
                if (item.mediaId.contains(query)) {
                    found.add(item);
                }
            }
        }
        return page(found, page, pageSize);
    }

    private static LibraryResult page(List<MediaItem> items, int page, int pageSize) {
        int from = (int) Math.min(items.size(), (long) page * pageSize);
        return new LibraryResult(SessionResult.RESULT_SUCCESS, new ArrayList<>(items.subList(from, (int) Math.min(items.size(), (long) from + pageSize))));
    }

    public LibraryResult onSubscribe(MediaSession.ControllerInfo c, String parentId, MediaLibraryService.LibraryParams params) {
        subscriptions.add(parentId);
        return new LibraryResult(SessionResult.RESULT_SUCCESS, null);
    }

    public LibraryResult onUnsubscribe(MediaSession.ControllerInfo c, String parentId) {
        subscriptions.remove(parentId);
        return new LibraryResult(SessionResult.RESULT_SUCCESS, null);
    }

    public LibraryResult onSearch(MediaSession.ControllerInfo c, String query, MediaLibraryService.LibraryParams params) {
        // Does nothing and reports success, whereas media3 passes the search to the session's
        // callback.
        return new LibraryResult(SessionResult.RESULT_SUCCESS, null);
    }

    public static void a(MediaLibrarySessionImpl s, MediaSession.ControllerInfo c, String parentId) {
        s.subscriptions.remove(parentId);
    }

    public static void c(String parentId, int itemCount, MediaLibraryService.LibraryParams params, MediaSession.ControllerCb cb, int seq) {
        cb.onChildrenChanged(seq, parentId, itemCount, params);
    }

    public static void h(MediaLibrarySessionImpl s, PendingResult result, MediaSession.ControllerInfo c) {
        MediaSessionStub.bb(c, 0, result);
    }

    public static void i(MediaLibrarySessionImpl s, Runnable r) {
        r.run();
    }
}
