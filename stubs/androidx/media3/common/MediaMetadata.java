// Stand-in for androidx.media3 MediaMetadata (library not served): an item title.
package androidx.media3.common;

import java.util.Objects;

/** Holds an item title. */
public final class MediaMetadata {
    public final CharSequence title;

    public MediaMetadata(CharSequence title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaMetadata && Objects.equals(title, ((MediaMetadata) o).title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }
}
