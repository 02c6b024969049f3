/*
 * Binds a legacy stub and a kind number into one session task. When a controller is served, run
 * passes both the stub and that controller to one of three static callbacks on the stub.
 */
package androidx.media3.session;

public final class ew implements MediaSessionLegacyStub.SessionTask {
    // Selects which legacy stub callback is run.
    public final int a;
    public final MediaSessionLegacyStub b;

    public ew(MediaSessionLegacyStub mediaSessionLegacyStub, int kind) {
        this.a = kind;
        this.b = mediaSessionLegacyStub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int kind = this.a;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.b;
        switch (kind) {
            case 0:
                MediaSessionLegacyStub.a(mediaSessionLegacyStub, controllerInfo);
                return;
            case 1:
                MediaSessionLegacyStub.j(mediaSessionLegacyStub, controllerInfo);
                return;
            // Every kind other than 0 and 1 lands here, so an unexpected value still runs this
            // callback rather than failing.
            default:
                MediaSessionLegacyStub.e(mediaSessionLegacyStub, controllerInfo);
                return;
        }
    }
}
