// Stand-in for androidx.media3 Tracks (library not served): the track names of the current item.
package androidx.media3.common;

import java.util.List;

/** The tracks of the current item. */
public final class Tracks {
    public final List<String> groups;

    public Tracks(List<String> groups) {
        this.groups = groups;
    }
}
