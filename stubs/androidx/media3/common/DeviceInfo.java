// Stand-in for androidx.media3 DeviceInfo (library not served): playback device volume range.
package androidx.media3.common;

import java.util.Objects;

/** Holds playback device volume range. */
public final class DeviceInfo {
    public final int maxVolume;

    public DeviceInfo(int maxVolume) {
        this.maxVolume = maxVolume;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceInfo && Objects.equals(maxVolume, ((DeviceInfo) o).maxVolume);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(maxVolume);
    }
}
