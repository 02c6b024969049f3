// Stand-in for androidx.media3 DefaultMediaNotificationProvider (library not served): builds a session's notification.
package androidx.media3.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Builds a plain notification for a session under the default id and channel. */
public class DefaultMediaNotificationProvider {
    public static final int DEFAULT_NOTIFICATION_ID = 1001;
    public static final String DEFAULT_CHANNEL_ID = "default_channel_id";

    public interface NotificationIdProvider {
        int getNotificationId(MediaSession mediaSession);
    }

    public static MediaNotification createNotification(Context context, NotificationIdProvider ids, MediaSession session) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, "Now playing", NotificationManager.IMPORTANCE_LOW));
        // The notification in this stub carries only a small icon. Media3's provider also fills in
        // the title, artist, artwork and playback action buttons from the session's player.
        Notification notification = new Notification.Builder(context, DEFAULT_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .build();
        return new MediaNotification(ids.getNotificationId(session), notification);
    }

    public static int a(MediaSession session) {
        return DEFAULT_NOTIFICATION_ID;
    }

    public static final class Builder {
        public static int a(int notificationId, MediaSession session) {
            return notificationId;
        }

        public static int b(MediaSession session) {
            return DEFAULT_NOTIFICATION_ID;
        }
    }
}
