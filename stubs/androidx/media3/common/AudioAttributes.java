// Stand-in for androidx.media3 AudioAttributes (library not served): audio usage.
package androidx.media3.common;

import java.util.Objects;

/** Holds audio usage. */
public final class AudioAttributes {
    public final int usage;

    public AudioAttributes(int usage) {
        this.usage = usage;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AudioAttributes && Objects.equals(usage, ((AudioAttributes) o).usage);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(usage);
    }
}
