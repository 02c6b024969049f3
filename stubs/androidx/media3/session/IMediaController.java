// Stand-in for androidx.media3 IMediaController (library not served): the controller's binder interface that a session sends messages to.
package androidx.media3.session;

/** What a session sends a controller; in one process it is the controller's callback. */
public interface IMediaController extends MediaSession.ControllerCb {
}
