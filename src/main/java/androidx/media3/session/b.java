/*
 * Runnable holding five arguments for one of two deferred calls, with the constructor used
 * deciding the kind. Kind 0 bundles a connected-controllers manager, an async command, two
 * AtomicBooleans and a controller record. Kind 1 bundles a legacy library stub, an
 * AtomicReference, controller info, library params and a ConditionVariable.
 */
package androidx.media3.session;

import androidx.media3.common.util.ConditionVariable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class b implements Runnable {
    public final int a;
    public final Object b;
    public final Object d;
    public final Object c;
    public final Object f;
    /**
     * Each constructor uses the slots differently: f holds the record for kind 0 but the
     * ConditionVariable for kind 1, and e holds the second flag for kind 0 but the library params
     * for kind 1.
     */
    public final Object e;

    public b(ConnectedControllersManager manager, ConnectedControllersManager.AsyncCommand asyncCommand, AtomicBoolean firstFlag, ConnectedControllersManager.ConnectedControllerRecord record, AtomicBoolean secondFlag) {
        this.a = 0;
        this.b = manager;
        this.d = asyncCommand;
        this.c = firstFlag;
        this.f = record;
        this.e = secondFlag;
    }

    public b(MediaLibraryServiceLegacyStub stub, AtomicReference reference, MediaSession.ControllerInfo controllerInfo, MediaLibraryService.LibraryParams libraryParams, ConditionVariable conditionVariable) {
        this.a = 1;
        this.b = stub;
        this.d = reference;
        this.c = controllerInfo;
        this.e = libraryParams;
        this.f = conditionVariable;
    }

    @Override
    public final void run() {
        // The constructors set the kind only to 0 or 1, so the default branch always means the
        // library-stub call.
        switch (this.a) {
            case 0:
                ConnectedControllersManager.b((ConnectedControllersManager) this.b, (ConnectedControllersManager.AsyncCommand) this.d, (AtomicBoolean) this.c, (ConnectedControllersManager.ConnectedControllerRecord) this.f, (AtomicBoolean) this.e);
                return;
            default:
                MediaLibraryServiceLegacyStub.p((MediaLibraryServiceLegacyStub) this.b, (AtomicReference) this.d, (MediaSession.ControllerInfo) this.c, (MediaLibraryService.LibraryParams) this.e, (ConditionVariable) this.f);
                return;
        }
    }
}
