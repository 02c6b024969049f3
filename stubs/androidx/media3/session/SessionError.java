// Stand-in for androidx.media3 SessionError (library not served): an error a session reports.
package androidx.media3.session;

/** An error code with a message. */
public final class SessionError {
    public static final int ERROR_BAD_VALUE = -3;
    public static final int ERROR_NOT_SUPPORTED = -6;
    public final int code;
    public final String message;

    public SessionError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
