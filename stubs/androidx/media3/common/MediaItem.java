// Stand-in for androidx.media3 MediaItem (library not served): a playable item with an id.
package androidx.media3.common;

import java.util.Objects;

/** Holds a playable item with an id. */
public final class MediaItem {
    public final String mediaId;

    public MediaItem(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaItem && Objects.equals(mediaId, ((MediaItem) o).mediaId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mediaId);
    }
}
