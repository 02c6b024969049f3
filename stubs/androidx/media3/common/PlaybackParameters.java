// Stand-in for androidx.media3 PlaybackParameters (library not served): playback speed.
package androidx.media3.common;

import java.util.Objects;

/** Holds playback speed. */
public final class PlaybackParameters {
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlaybackParameters && Objects.equals(speed, ((PlaybackParameters) o).speed);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(speed);
    }
}
