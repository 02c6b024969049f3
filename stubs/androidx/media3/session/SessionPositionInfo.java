// Stand-in for androidx.media3 SessionPositionInfo (library not served): a playback position with its time.
package androidx.media3.session;

import androidx.media3.common.Player;

/** A position and when it was taken. */
public final class SessionPositionInfo {
    public final Player.PositionInfo positionInfo;
    public final long eventTimeMs;

    public SessionPositionInfo(Player.PositionInfo positionInfo, long eventTimeMs) {
        this.positionInfo = positionInfo;
        this.eventTimeMs = eventTimeMs;
    }
}
