// Stand-in for androidx.media3 SessionCommand (library not served): a predefined or custom session command.
package androidx.media3.session;

import android.os.Bundle;

/** A command code, or a custom action with its extras. */
public final class SessionCommand {
    public static final int COMMAND_CODE_CUSTOM = 0;
    public final int commandCode;
    public final String customAction;
    public final Bundle customExtras;

    public SessionCommand(int commandCode) {
        this.commandCode = commandCode;
        this.customAction = "";
        this.customExtras = Bundle.EMPTY;
    }

    public SessionCommand(String customAction, Bundle customExtras) {
        this.commandCode = COMMAND_CODE_CUSTOM;
        this.customAction = customAction;
        this.customExtras = customExtras;
    }
}
