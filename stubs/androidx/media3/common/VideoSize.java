// Stand-in for androidx.media3 VideoSize (library not served): video width and height.
package androidx.media3.common;

/** Video width and height in pixels. */
public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
