// Stand-in for androidx.media3 MediaSessionService (library not served): a service that hosts sessions.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/** Hosts sessions and hands media button presses to them. */
public class MediaSessionService extends Service {
    public final List<MediaSession> sessions = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public MediaSession onGetSession(MediaSession.ControllerInfo controller) {
        return sessions.isEmpty() ? null : sessions.get(0);
    }

    /** Runs the media button in the intent on the session's player. */
    public static void a(MediaSessionImpl s, Intent intent) {
        KeyEvent key = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (key == null || key.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                s.playerWrapper.play();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                s.playerWrapper.pause();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                s.playerWrapper.seekToNext();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                s.playerWrapper.seekToPrevious();
                break;
            default:
                break;
        }
    }

    public static void c(MediaNotificationManager manager, MediaSession session) {
        manager.updateNotification(session);
    }
}
