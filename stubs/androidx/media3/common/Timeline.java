// Stand-in for androidx.media3 Timeline (library not served): the ordered media items of a playlist.
package androidx.media3.common;

import java.util.ArrayList;
import java.util.List;

/** The media items of a playlist in play order. */
public final class Timeline {
    public static final Timeline EMPTY = new Timeline(new ArrayList<>());
    public final List<MediaItem> items;

    public Timeline(List<MediaItem> items) {
        this.items = items;
    }

    public int getWindowCount() {
        return items.size();
    }
}
