// Stand-in for androidx.media3 LibraryResult (library not served): the outcome of a library request.
package androidx.media3.session;

/** A result code with the item, items or root it carries. */
public final class LibraryResult {
    public static final String KEY_RESULT_CODE = "resultCode";
    public static final String KEY_VALUE = "value";
    public final int resultCode;
    public final Object value;

    public LibraryResult(int resultCode, Object value) {
        this.resultCode = resultCode;
        this.value = value;
    }
}
