// Stand-in for androidx.media3 MediaNotification (library not served): a session's notification and its id.
package androidx.media3.session;

import android.app.Notification;

/** A notification with the id it is posted under. */
public class MediaNotification {
    public final int notificationId;
    public final Notification notification;

    public MediaNotification(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }

    public interface Provider {
        interface Callback {
            void onNotificationChanged(MediaNotification notification);
        }
    }
}
