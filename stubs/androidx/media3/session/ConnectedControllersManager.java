// Stand-in for androidx.media3 ConnectedControllersManager (library not served): the connected controllers and their command queues.
package androidx.media3.session;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs each controller's queued commands in order. */
public class ConnectedControllersManager {
    /** One controller and its queued commands. */
    public static class ConnectedControllerRecord {
        public final ArrayDeque<AsyncCommand> commandQueue = new ArrayDeque<>();
    }

    public interface AsyncCommand {
        void run();
    }

    /** Runs the command, marks it done, and stops the run once the queue is empty. */
    public static void b(ConnectedControllersManager m, AsyncCommand command, AtomicBoolean continueRunning, ConnectedControllerRecord record, AtomicBoolean commandDone) {
        command.run();
        record.commandQueue.remove(command);
        commandDone.set(true);
        if (record.commandQueue.isEmpty()) {
            continueRunning.set(false);
        }
    }

    public static void d(MediaSessionImpl s, MediaSession.ControllerInfo c) {
        s.controllers.remove(c);
    }
}
