// Stand-in for androidx.media3 MediaController (library not served): the app-facing media controller.
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.media3.common.Player;

/** A controller of a session, with the listener that hears from it. */
public class MediaController implements Player {
    public final Listener listener;

    public MediaController(Listener listener) {
        this.listener = listener;
    }

    /** Hears what the session says beyond player state; every callback is optional. */
    public interface Listener {
        default void onDisconnected(MediaController controller) {}

        default void onAvailableSessionCommandsChanged(MediaController controller, SessionCommands commands) {}

        default void onError(MediaController controller, SessionError error) {}

        default void onSessionActivityChanged(MediaController controller, PendingIntent activity) {}

        default void onExtrasChanged(MediaController controller, Bundle extras) {}

        default SessionResult onCustomCommand(MediaController controller, SessionCommand command, Bundle args) {
            return new SessionResult(SessionError.ERROR_NOT_SUPPORTED);
        }
    }

    public static void b(Listener listener, MediaController controller) {
        listener.onDisconnected(controller);
    }

    /** Hands a controller out through its holder once it is connected. */
    public static final class Builder {
        public static void a(MediaControllerHolder holder, MediaController controller) {
            holder.set(controller);
        }
    }
}
