// Stand-in for androidx.media3 legacy MediaBrowserServiceCompat (library not served): a legacy library service and its replies.
package androidx.media3.session.legacy;

import java.util.ArrayList;
import java.util.List;

/** Keeps the parents it was told changed. */
public class MediaBrowserServiceCompat {
    public final List<String> changedParents = new ArrayList<>();

    public void notifyChildrenChanged(String parentId) {
        changedParents.add(parentId);
    }

    /** A reply to a legacy browser, sent once. */
    public static class Result<T> {
        public T value;
        public boolean sent;

        public void sendResult(T result) {
            if (sent) {
                throw new IllegalStateException("result already sent");
            }
            value = result;
            sent = true;
        }
    }
}
