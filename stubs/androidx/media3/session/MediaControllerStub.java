// Stand-in for androidx.media3 MediaControllerStub (library not served): the controller's IMediaController, applying session messages to the controller.
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.media3.common.Player;
import com.androidx.ItemList;
import com.androidx.ResultFuture;
import java.util.List;

/** Applies each session message to its controller. */
public class MediaControllerStub implements IMediaController {
    public static final int EVENT_RENDERED_FIRST_FRAME = 26;
    public final MediaControllerImplBase controller;

    public MediaControllerStub(MediaControllerImplBase controller) {
        this.controller = controller;
    }

    @Override
    public void onRenderedFirstFrame(int seq) {
        controller.listeners.sendEvent(EVENT_RENDERED_FIRST_FRAME, new f(0));
    }

    @Override
    public void onSessionResult(int seq, Object result) {
        ResultFuture pending = controller.pendingResults.remove(seq);
        if (pending != null) {
            pending.set(result);
        }
    }

    public interface ControllerTask {
        void run(MediaControllerImplBase controller);
    }

    public static void a(int seq, PendingIntent activity, MediaControllerImplBase c) {
        c.sessionActivity = activity;
    }

    public static void b(MediaControllerImplBase c, ControllerTask task) {
        if (!c.released) {
            task.run(c);
        }
    }

    /** Takes the new player state, keeping the timeline the message left out. */
    public static void c(PlayerInfo info, PlayerInfo.BundlingExclusions exclusions, MediaControllerImplBase c) {
        // This stub only stores the new state and carries over an excluded timeline. In media3 the
        // controller also keeps excluded current tracks from its old state, and it tells its
        // listeners what changed.
        if (exclusions.isTimelineExcluded) {
            info.timeline = c.playerInfo.timeline;
        }
        c.playerInfo = info;
    }

    public static void d(ConnectionState state, MediaControllerImplBase c) {
        c.sessionCommands = state.sessionCommands;
        c.playerCommands = state.playerCommands;
        c.playerInfo = state.playerInfo;
    }

    public static void e(int seq, SessionCommand command, Bundle args, MediaControllerImplBase c) {
        c.instance.listener.onCustomCommand(c.instance, command, args);
    }

    public static void f(String parentId, int itemCount, MediaLibraryService.LibraryParams params, MediaBrowserImplBase b) {
        ((MediaBrowser.Listener) b.instance.listener).onChildrenChanged((MediaBrowser) b.instance, parentId, itemCount, params);
    }

    public static void p(String query, int itemCount, MediaLibraryService.LibraryParams params, MediaBrowserImplBase b) {
        ((MediaBrowser.Listener) b.instance.listener).onSearchResultChanged((MediaBrowser) b.instance, query, itemCount, params);
    }

    public static void g(Player.Commands commands, MediaControllerImplBase c) {
        c.playerCommands = commands;
    }

    public static void n(SessionCommands sessionCommands, Player.Commands playerCommands, MediaControllerImplBase c) {
        c.sessionCommands = sessionCommands;
        c.playerCommands = playerCommands;
    }

    public static void h(int seq, List result, MediaControllerImplBase c) {
        c.controllerStub.onSessionResult(seq, result);
    }

    public static void i(int seq, ItemList layout, MediaControllerImplBase c) {
        c.customLayout = layout;
    }

    public static void j(Bundle extras, MediaControllerImplBase c) {
        c.sessionExtras = extras;
    }

    public static void k(MediaControllerImplBase c) {
        c.released = true;
        c.instance.listener.onDisconnected(c.instance);
    }

    public static void l(SessionPositionInfo position, MediaControllerImplBase c) {
        c.positionInfo = position;
    }

    public static void m(int seq, SessionError error, MediaControllerImplBase c) {
        c.controllerStub.onSessionResult(seq, new SessionResult(error.code));
    }

    /** A session result read from its bundle. */
    public static SessionResult o(int commandCode, Bundle bundle) {
        return new SessionResult(bundle.getInt(SessionResult.KEY_RESULT_CODE), bundle.getBundle(SessionResult.KEY_EXTRAS));
    }

    /** A library result read from its bundle. */
    public static LibraryResult q(int commandCode, Bundle bundle) {
        return new LibraryResult(bundle.getInt(LibraryResult.KEY_RESULT_CODE), bundle.get(LibraryResult.KEY_VALUE));
    }
}
