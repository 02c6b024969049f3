// Stand-in for androidx.media3 MediaLibraryServiceLegacyStub (library not served): answers a legacy browser from a library session.
package androidx.media3.session;

import android.os.Bundle;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import com.androidx.ItemList;
import com.androidx.PendingResult;
import com.androidx.ResultFuture;
import com.androidx.ResultSource;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Answers legacy browser requests from the library session and sends the results back. */
public class MediaLibraryServiceLegacyStub {
    public final MediaLibrarySessionImpl session;

    public MediaLibraryServiceLegacyStub(MediaLibrarySessionImpl session) {
        this.session = session;
    }

    /** Tells legacy browsers that parents changed. */
    public static class BrowserLegacyCb {
        public final MediaBrowserServiceCompat service;

        public BrowserLegacyCb(MediaBrowserServiceCompat service) {
            this.service = service;
        }

        public static void a(BrowserLegacyCb cb, List parentIds) {
            for (Object parentId : parentIds) {
                cb.service.notifyChildrenChanged((String) parentId);
            }
        }
    }

    public static void a(ResultSource source, MediaBrowserServiceCompat.Result result) {
        source.whenDone(() -> result.sendResult(ResultFuture.valueOf(source)));
    }

    /** Sends the library result's value. */
    public static void d(PendingResult pending, MediaBrowserServiceCompat.Result result) {
        pending.whenDone(() -> result.sendResult(((LibraryResult) ResultFuture.valueOf(pending)).value));
    }

    /** Sends the library result's value, or null when the request failed. */
    public static void o(PendingResult pending, MediaBrowserServiceCompat.Result result) {
        pending.whenDone(() -> {
            LibraryResult r = (LibraryResult) ResultFuture.valueOf(pending);
            result.sendResult(r.resultCode == SessionResult.RESULT_SUCCESS ? r.value : null);
        });
    }

    public static void b(MediaLibraryServiceLegacyStub stub, MediaSession.ControllerInfo c, Bundle extras, String parentId) {
        stub.session.onSubscribe(c, parentId, new MediaLibraryService.LibraryParams(extras));
    }

    public static void g(MediaLibraryServiceLegacyStub stub, MediaSession.ControllerInfo c, MediaBrowserServiceCompat.Result result, Bundle extras, String parentId) {
        // Always asks for page 0 with Integer.MAX_VALUE items and ignores any page and page size
        // the legacy browser puts in the extras, whereas media3 uses those extras when they are
        // given.
        result.sendResult(stub.session.onGetChildren(c, parentId, 0, Integer.MAX_VALUE, new MediaLibraryService.LibraryParams(extras)).value);
    }

    public static void m(MediaLibraryServiceLegacyStub stub, MediaSession.ControllerInfo c, MediaBrowserServiceCompat.Result result, Bundle extras, String query) {
        // Search likewise fetches everything as one page and ignores any page and page size in the
        // extras.
        result.sendResult(stub.session.onGetSearchResult(c, query, 0, Integer.MAX_VALUE, new MediaLibraryService.LibraryParams(extras)).value);
    }

    /** Adds one request's items; the last request completes the future with them all. */
    public static void e(MediaLibraryServiceLegacyStub stub, AtomicInteger pending, ItemList collected, List items, ResultFuture future) {
        collected.addAll(items);
        if (pending.decrementAndGet() == 0) {
            future.set(collected);
        }
    }

    public static void h(ResultFuture future, List items) {
        future.set(items);
    }

    public static void i(ResultFuture future, PendingResult pending) {
        pending.whenDone(() -> future.set(ResultFuture.valueOf(pending)));
    }

    public static void n(PendingResult pending, ResultFuture future, MediaItem item) {
        pending.whenDone(() -> future.set(item));
    }

    public static PendingResult k(MediaLibraryServiceLegacyStub stub, LibraryResult result) {
        return ResultFuture.of(result.value);
    }

    public static PendingResult l(MediaLibraryServiceLegacyStub stub, LibraryResult result) {
        return ResultFuture.of(new ItemList<>((List<?>) result.value));
    }

    public static void p(MediaLibraryServiceLegacyStub stub, AtomicReference ref, MediaSession.ControllerInfo c, MediaLibraryService.LibraryParams params, ConditionVariable done) {
        ref.set(stub.session.onGetLibraryRoot(c, params));
        done.open();
    }
}
