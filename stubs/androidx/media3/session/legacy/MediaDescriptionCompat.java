// Stand-in for androidx.media3 legacy MediaDescriptionCompat (library not served): a legacy item description.
package androidx.media3.session.legacy;

/** A legacy item description. */
public class MediaDescriptionCompat {
    public final String mediaId;

    public MediaDescriptionCompat(String mediaId) {
        this.mediaId = mediaId;
    }
}
