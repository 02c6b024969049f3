// Stand-in for androidx.media3 FlagSet (library not served): a set of int flags.
package androidx.media3.common;

import java.util.Arrays;

/** An immutable set of int flags. */
public final class FlagSet {
    private final int[] flags;

    public FlagSet(int... flags) {
        this.flags = flags.clone();
    }

    public boolean contains(int flag) {
        for (int f : flags) {
            if (f == flag) {
                return true;
            }
        }
        return false;
    }

    public int size() {
        return flags.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FlagSet && Arrays.equals(flags, ((FlagSet) o).flags);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(flags);
    }
}
