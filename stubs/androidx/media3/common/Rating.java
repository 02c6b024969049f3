// Stand-in for androidx.media3 Rating (library not served): a user rating.
package androidx.media3.common;

import java.util.Objects;

/** Holds a user rating. */
public final class Rating {
    public final float value;

    public Rating(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Rating && Objects.equals(value, ((Rating) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
