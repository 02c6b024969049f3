// Stand-in for androidx.media3 TrackSelectionParameters (library not served): track selection limits.
package androidx.media3.common;

import java.util.Objects;

/** Holds track selection limits. */
public final class TrackSelectionParameters {
    public final int maxVideoHeight;

    public TrackSelectionParameters(int maxVideoHeight) {
        this.maxVideoHeight = maxVideoHeight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackSelectionParameters && Objects.equals(maxVideoHeight, ((TrackSelectionParameters) o).maxVideoHeight);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(maxVideoHeight);
    }
}
