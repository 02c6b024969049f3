// Stand-in for androidx.media3 MediaLibraryService (library not served): a session service that serves a media library.
package androidx.media3.session;

import android.os.Bundle;

/** A session service that serves a media library. */
public class MediaLibraryService extends MediaSessionService {
    /** Options a browser sends with a library request. */
    public static final class LibraryParams {
        public final Bundle extras;

        public LibraryParams(Bundle extras) {
            this.extras = extras;
        }
    }
}
