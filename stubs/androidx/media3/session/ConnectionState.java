// Stand-in for androidx.media3 ConnectionState (library not served): what a session tells a controller on connecting.
package androidx.media3.session;

import android.os.Bundle;
import androidx.media3.common.Player;

/** The session's version, extras, commands and player state on connecting. */
public final class ConnectionState {
    public static final String KEY_LIBRARY_VERSION = "libraryVersion";
    public static final String KEY_EXTRAS = "extras";
    public final int libraryVersion;
    public final Bundle tokenExtras;
    public SessionCommands sessionCommands;
    public Player.Commands playerCommands;
    public PlayerInfo playerInfo = new PlayerInfo();

    public ConnectionState(int libraryVersion, Bundle tokenExtras) {
        this.libraryVersion = libraryVersion;
        this.tokenExtras = tokenExtras;
    }

    /** A state whose extras are the whole bundle. */
    public static ConnectionState a(int libraryVersion, Bundle bundle) {
        return new ConnectionState(libraryVersion, bundle);
    }

    /** A state read from a bundle, the version defaulting to the given one. */
    public static ConnectionState b(int libraryVersion, Bundle bundle) {
        return new ConnectionState(bundle.getInt(KEY_LIBRARY_VERSION, libraryVersion), bundle.getBundle(KEY_EXTRAS));
    }

    /** A state with the given version and the bundle's extras. */
    public static ConnectionState c(int libraryVersion, Bundle bundle) {
        return new ConnectionState(libraryVersion, bundle.getBundle(KEY_EXTRAS));
    }
}
