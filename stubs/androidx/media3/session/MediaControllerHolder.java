// Stand-in for androidx.media3 MediaControllerHolder (library not served): the future that a controller is handed through once connected.
package androidx.media3.session;

/** Completes with the controller once it is connected. */
public class MediaControllerHolder extends com.androidx.PendingFuture {
    public static void a(MediaControllerHolder holder, Runnable listener) {
        holder.whenDone(listener);
    }

    public static void b(MediaControllerHolder holder, MediaController controller) {
        holder.set(controller);
    }
}
