// Stand-in for androidx.media3 legacy MediaSessionCompat (library not served): a legacy session and its queue.
package androidx.media3.session.legacy;

import java.util.ArrayList;
import java.util.List;

/** A legacy session that publishes a queue. */
public class MediaSessionCompat {
    public List<?> queue = new ArrayList<>();

    public void setQueue(List<?> queue) {
        this.queue = queue;
    }

    /** Identifies a legacy session. */
    public static final class Token {
    }
}
