// Stand-in for the DKPlayer video view (plays through a device decoder): records the URL it was given and its position.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    private String url;
    private long position;
    private boolean playing;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
        this.position = 0;
    }

    public String getUrl() {
        return url;
    }

    public void start() {
        playing = url != null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long position) {
        this.position = position;
    }

    public long getCurrentPosition() {
        return position;
    }

    public void release() {
        url = null;
        position = 0;
        playing = false;
    }
}
