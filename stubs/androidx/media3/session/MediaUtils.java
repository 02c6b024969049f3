// Stand-in for androidx.media3 MediaUtils (library not served): session helpers.
package androidx.media3.session;

/** Session helpers. */
public final class MediaUtils {
    public static void setMediaItemsWithStartIndexAndPosition(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition items) {
        player.setMediaItems(items.mediaItems, items.startIndex, items.startPositionMs);
    }
}
