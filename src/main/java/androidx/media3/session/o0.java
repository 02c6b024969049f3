package androidx.media3.session;

import java.util.concurrent.Executor;

/**
 * Sends tasks to the library session; the stored mode does not change where they go.
 */
public final class o0 implements Executor {
    public final int a;
    public final MediaLibrarySessionImpl b;

    public o0(MediaLibrarySessionImpl mediaLibrarySessionImpl, int mode) {
        this.a = mode;
        this.b = mediaLibrarySessionImpl;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        MediaLibrarySessionImpl.i(this.b, runnable);
    }
}
