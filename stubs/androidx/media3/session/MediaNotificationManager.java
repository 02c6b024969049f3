// Stand-in for androidx.media3 MediaNotificationManager (library not served): posts sessions' notifications through Android's NotificationManager.
package androidx.media3.session;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.androidx.PendingResult;
import com.androidx.ResultFuture;
import java.util.HashMap;
import java.util.Map;

/** Posts each session's notification and keeps a controller per session. */
public class MediaNotificationManager {
    public final Context context;
    public final DefaultMediaNotificationProvider.NotificationIdProvider ids;
    public final Map<MediaSession, MediaController> controllers = new HashMap<>();
    public int totalNotificationCount;

    public MediaNotificationManager(Context context, DefaultMediaNotificationProvider.NotificationIdProvider ids) {
        this.context = context;
        this.ids = ids;
    }

    public void updateNotification(MediaSession session) {
        c(this, ++totalNotificationCount, session, DefaultMediaNotificationProvider.createNotification(context, ids, session));
    }

    /** Listens to one session's controller. */
    public static class MediaControllerListener implements MediaController.Listener {
        public MediaController controller;
    }

    public static void c(MediaNotificationManager m, int notificationSequence, MediaSession session, MediaNotification notification) {
        m.context.getSystemService(NotificationManager.class).notify(notification.notificationId, notification.notification);
    }

    /** Runs a notification action as a custom command of the session. */
    public static void d(MediaNotificationManager m, MediaSession session, String action, Bundle extras, MediaController controller) {
        session.impl.onCustomCommand(new MediaSession.ControllerInfo(m.context.getPackageName(), null), new SessionCommand(action, extras), extras);
    }

    public static void e(Handler handler, Runnable r) {
        if (handler.getLooper() == Looper.myLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    /** Once the session's controller is connected, keeps it and posts the notification. */
    public static void h(MediaNotificationManager m, PendingResult controllerFuture, MediaControllerListener listener, MediaSession session) {
        controllerFuture.whenDone(() -> {
            listener.controller = (MediaController) ResultFuture.valueOf(controllerFuture);
            m.controllers.put(session, listener.controller);
            m.updateNotification(session);
        });
    }
}
