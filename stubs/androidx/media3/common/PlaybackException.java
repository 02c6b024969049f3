// Stand-in for androidx.media3 PlaybackException (library not served): a playback error with a code.
package androidx.media3.common;

/** A playback error with an error code. */
public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
