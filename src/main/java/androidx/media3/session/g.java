/*
 * Keeps one integer that each implemented interface reads in its own way. The media-items task
 * sets the items with their start index and position on the wrapper. The consumer chooses between
 * seeking to the previous item and clearing the list. The mapper hands the integer with a bundle
 * to a connection-state conversion. The notification id provider picks one of two id sources.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;

import com.androidx.Mapper;

public final class g implements Mapper, MediaSessionStub.MediaItemsWithStartPositionPlayerTask, Consumer, DefaultMediaNotificationProvider.NotificationIdProvider {
    // Selects the action, or is passed on when mapping a bundle.
    public final int a;

    public g(int action) {
        this.a = action;
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemsWithStartPositionPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        int action = this.a;
        MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object value) {
        int action = this.a;
        Player player = (PlayerWrapper) value;
        switch (action) {
            case 1:
                player.seekToPrevious();
                return;
            // Any action other than 1 clears the items, so an unexpected kind empties the list
            // instead of failing.
            default:
                player.clearMediaItems();
                return;
        }
    }

    @Override // com.androidx.Mapper
    public final Object apply(Object bundle) {
        return ConnectionState.c(this.a, (Bundle) bundle);
    }

    @Override // androidx.media3.session.DefaultMediaNotificationProvider.NotificationIdProvider
    public final int getNotificationId(MediaSession mediaSession) {
        switch (this.a) {
            case 4:
                return DefaultMediaNotificationProvider.a(mediaSession);
            // Every value except 4 uses the builder's id source.
            default:
                return DefaultMediaNotificationProvider.Builder.b(mediaSession);
        }
    }
}
