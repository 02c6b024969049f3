// Stand-in for androidx.media3 SessionCommands (library not served): the session commands a controller may send.
package androidx.media3.session;

import java.util.Set;

/** A set of session commands. */
public final class SessionCommands {
    public final Set<SessionCommand> commands;

    public SessionCommands(Set<SessionCommand> commands) {
        this.commands = commands;
    }
}
