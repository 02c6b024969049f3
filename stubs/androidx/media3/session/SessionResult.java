// Stand-in for androidx.media3 SessionResult (library not served): the outcome of a session command.
package androidx.media3.session;

import android.os.Bundle;

/** A result code with optional extras. */
public final class SessionResult {
    public static final int RESULT_SUCCESS = 0;
    public static final String KEY_RESULT_CODE = "resultCode";
    public static final String KEY_EXTRAS = "extras";
    public final int resultCode;
    public final Bundle extras;

    public SessionResult(int resultCode) {
        this(resultCode, Bundle.EMPTY);
    }

    public SessionResult(int resultCode, Bundle extras) {
        this.resultCode = resultCode;
        this.extras = extras;
    }
}
