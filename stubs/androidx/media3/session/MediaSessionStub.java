// Stand-in for androidx.media3 MediaSessionStub (library not served): the session's IMediaSession, running controller commands on its player.
package androidx.media3.session;

import android.os.Bundle;
import android.view.Surface;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import com.androidx.PendingResult;
import com.androidx.ResultFuture;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Runs each controller command on the session's player, through the session tasks. */
public class MediaSessionStub implements IMediaSession {
    public final MediaSessionImpl session;
    public final Map<IMediaController, MediaSession.ControllerInfo> controllers = new HashMap<>();

    public MediaSessionStub(MediaSessionImpl session) {
        this.session = session;
    }

    public interface SessionTask {
        Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq);
    }

    public interface ControllerPlayerTask {
        void run(PlayerWrapper player, MediaSession.ControllerInfo controller);
    }

    public interface MediaItemPlayerTask {
        void run(PlayerWrapper player, MediaSession.ControllerInfo controller, java.util.List mediaItems);
    }

    public interface MediaItemsWithStartPositionPlayerTask {
        void run(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition items);
    }

    private MediaSession.ControllerInfo info(IMediaController caller) {
        // Any caller gets a ControllerInfo, made on first use and kept until release; the
        // library's stub acts only for controllers that have connected and ignores calls from
        // others.
        return controllers.computeIfAbsent(caller, c -> new MediaSession.ControllerInfo("controller", null));
    }

    /**
     * The task runs at once on the calling thread, with no check that the controller holds the
     * command and no result sent back for seq. The library posts each command to the session's
     * application thread, checks the controller's available commands, and replies with a session
     * result.
     */
    private void run(Consumer<PlayerWrapper> task) {
        task.accept(session.playerWrapper);
    }

    private void run(IMediaController caller, ControllerPlayerTask task) {
        task.run(session.playerWrapper, info(caller));
    }

    private void run(IMediaController caller, int seq, SessionTask task) {
        task.run(session, info(caller), seq);
    }

    @Override public void play(IMediaController caller, int seq) { run(new a(2)); }
    @Override public void pause(IMediaController caller, int seq) { run(new a(3)); }
    @Override public void prepare(IMediaController caller, int seq) { run(PlayerWrapper::prepare); }
    @Override public void stop(IMediaController caller, int seq) { run(PlayerWrapper::stop); }
    @Override public void release(IMediaController caller, int seq) { controllers.remove(caller); }
    @Override public void seekToDefaultPosition(IMediaController caller, int seq) { run(p -> p.seekToDefaultPosition()); }
    @Override public void seekBack(IMediaController caller, int seq) { run(new f(3)); }
    @Override public void seekForward(IMediaController caller, int seq) { run(new f(1)); }
    @Override public void seekToPrevious(IMediaController caller, int seq) { run(new g(1)); }
    @Override public void seekToNext(IMediaController caller, int seq) { run(new f(0)); }
    @Override public void seekToPreviousMediaItem(IMediaController caller, int seq) { run(new a(0)); }
    @Override public void seekToNextMediaItem(IMediaController caller, int seq) { run(new f(2)); }
    @Override public void clearMediaItems(IMediaController caller, int seq) { run(new g(0)); }
    @Override public void increaseDeviceVolume(IMediaController caller, int seq) { run(PlayerWrapper::increaseDeviceVolume); }
    @Override public void decreaseDeviceVolume(IMediaController caller, int seq) { run(PlayerWrapper::decreaseDeviceVolume); }
    @Override public void flushCommandQueue(IMediaController caller, int seq) {}
    @Override public void setDeviceMuted(IMediaController caller, int seq, boolean muted) { run(p -> p.setDeviceMuted(muted)); }
    @Override public void setShuffleModeEnabled(IMediaController caller, int seq, boolean enabled) { run(p -> p.setShuffleModeEnabled(enabled)); }
    @Override public void setRepeatMode(IMediaController caller, int seq, int repeatMode) { run(new ek(repeatMode, 0)); }
    @Override public void seekToDefaultPositionWithMediaItemIndex(IMediaController caller, int seq, int index) { run(caller, new du(this, index, 1)); }
    @Override public void removeMediaItem(IMediaController caller, int seq, int index) { run(caller, new du(this, index, 0)); }
    @Override public void setDeviceVolume(IMediaController caller, int seq, int volume) { run(new ek(volume, 1)); }
    /**
     * The flags are dropped here. The library passes them on to the player's volume call that
     * takes flags.
     */
    @Override public void increaseDeviceVolumeWithFlags(IMediaController caller, int seq, int flags) { run(PlayerWrapper::increaseDeviceVolume); }
    @Override public void decreaseDeviceVolumeWithFlags(IMediaController caller, int seq, int flags) { run(PlayerWrapper::decreaseDeviceVolume); }
    @Override public void seekTo(IMediaController caller, int seq, long positionMs) { run(p -> p.seekTo(positionMs)); }
    @Override public void setPlaybackParameters(IMediaController caller, int seq, PlaybackParameters parameters) { run(new ad(parameters)); }
    @Override public void setTrackSelectionParameters(IMediaController caller, int seq, TrackSelectionParameters parameters) { run(new ep(0, this, parameters)); }
    @Override public void setPlaylistMetadata(IMediaController caller, int seq, MediaMetadata metadata) { run(new dq(metadata)); }
    /**
     * The rating is put in the session's ratings map under a null key; the library hands it to the
     * session callback instead.
     */
    @Override public void setRating(IMediaController caller, int seq, Rating rating) { run(caller, seq, (s, c, i) -> bh(rating, s, c, i)); }
    @Override public void setVideoSurface(IMediaController caller, int seq, Surface surface) { run(new w(surface, 10)); }
    /**
     * The item goes straight to the player. In the library, items a controller sends first pass
     * through the session callback that resolves them, and the player gets what that callback
     * returns.
     */
    @Override public void setMediaItem(IMediaController caller, int seq, MediaItem item) { run(caller, seq, (s, c, i) -> t(item, s, c, i)); }
    @Override public void addMediaItem(IMediaController caller, int seq, MediaItem item) { run(caller, seq, (s, c, i) -> ao(item, s, c, i)); }
    @Override public void setMediaItems(IMediaController caller, int seq, List items) { run(caller, seq, (s, c, i) -> v(items, s, c, i)); }
    @Override public void addMediaItems(IMediaController caller, int seq, List items) { run(caller, seq, (s, c, i) -> ab(items, s, c, i)); }
    @Override public void seekToWithMediaItemIndex(IMediaController caller, int seq, int index, long positionMs) { run(p -> p.seekTo(index, positionMs)); }
    @Override public void removeMediaItems(IMediaController caller, int seq, int fromIndex, int toIndex) { run(caller, new dv(this, fromIndex, toIndex)); }
    @Override public void setRatingWithMediaId(IMediaController caller, int seq, String mediaId, Rating rating) { run(caller, seq, new ep(0, mediaId, rating)); }
    @Override public void setMediaItemWithResetPosition(IMediaController caller, int seq, MediaItem item, boolean resetPosition) { run(caller, seq, (s, c, i) -> w(item, resetPosition, s, c, i)); }
    @Override public void addMediaItemWithIndex(IMediaController caller, int seq, int index, MediaItem item) { run(p -> p.addMediaItems(index, Collections.singletonList(item))); }
    @Override public void replaceMediaItem(IMediaController caller, int seq, int index, MediaItem item) { run(p -> p.replaceMediaItems(index, index + 1, Collections.singletonList(item))); }
    @Override public void setMediaItemsWithResetPosition(IMediaController caller, int seq, List items, boolean resetPosition) { run(caller, seq, (s, c, i) -> ag(items, resetPosition, s, c, i)); }
    @Override public void addMediaItemsWithIndex(IMediaController caller, int seq, int index, List items) { new du(this, index, 0).run(session.playerWrapper, info(caller), items); }
    @Override public void onCustomCommand(IMediaController caller, int seq, SessionCommand command, Bundle args) { session.onCustomCommand(info(caller), command, args); }
    @Override public void replaceMediaItems(IMediaController caller, int seq, int fromIndex, int toIndex, List items) { run(p -> p.replaceMediaItems(fromIndex, toIndex, items)); }

    private static ResultFuture success() {
        return ResultFuture.of(new SessionResult(SessionResult.RESULT_SUCCESS));
    }

    public static void ad(PlayerWrapper p) { p.pause(); }
    public static void ay(PlayerWrapper p) { p.play(); }
    public static void an(PlayerWrapper p) { p.seekForward(); }
    public static void b(Surface v, PlayerWrapper p) { p.setVideoSurface(v); }
    public static void c(MediaMetadata v, PlayerWrapper p) { p.setPlaylistMetadata(v); }
    public static void e(float v, PlayerWrapper p) { p.setVolume(v); }
    public static void bj(float v, PlayerWrapper p) { p.setPlaybackSpeed(v); }
    public static void m(boolean v, PlayerWrapper p) { p.setPlayWhenReady(v); }
    public static void u(int v, PlayerWrapper p) { p.setRepeatMode(v); }
    public static void s(int v, PlayerWrapper p) { p.setDeviceVolume(v); }
    public static void at(int index, int positionMs, PlayerWrapper p) { p.seekTo(index, positionMs); }
    public static void aw(PlaybackParameters v, PlayerWrapper p) { p.setPlaybackParameters(v); }
    public static void bm(AudioAttributes v, boolean handleAudioFocus, PlayerWrapper p) { p.setAudioAttributes(v, handleAudioFocus); }
    public static void bt(MediaSessionStub stub, TrackSelectionParameters v, PlayerWrapper p) { p.setTrackSelectionParameters(v); }
    public static void bq(MediaSessionStub stub, MediaSession.ControllerInfo c, PlayerWrapper p) { p.prepare(); }
    public static void a(MediaSessionStub stub, int index, PlayerWrapper p, MediaSession.ControllerInfo c) { p.removeMediaItems(index, index + 1); }
    public static void g(MediaSessionStub stub, int index, PlayerWrapper p, MediaSession.ControllerInfo c) { p.seekToDefaultPosition(index); }
    public static void br(MediaSessionStub stub, int from, int to, PlayerWrapper p, MediaSession.ControllerInfo c) { p.removeMediaItems(from, to); }
    public static void bp(MediaSessionStub stub, int index, PlayerWrapper p, MediaSession.ControllerInfo c, List items) { p.addMediaItems(index, items); }
    public static void ak(MediaSessionStub stub, int index, PlayerWrapper p, MediaSession.ControllerInfo c, List items) { p.replaceMediaItems(index, index + 1, items); }
    public static void y(MediaSessionStub stub, int startIndex, PlayerWrapper p, MediaSession.ControllerInfo c, List items) { p.setMediaItems(items, startIndex, 0); }
    public static void x(PlayerWrapper p, MediaSession.ControllerInfo c, List items) { p.setMediaItems(items, true); }
    public static void az(Consumer task, PlayerWrapper p, MediaSession.ControllerInfo c) { task.accept(p); }
    public static void au(MediaSessionStub stub, MediaSession.ControllerInfo c) { stub.controllers.values().remove(c); }
    public static void d(MediaSessionStub stub, IMediaController caller) { stub.controllers.remove(caller); }
    public static void bo(MediaSessionImpl s, MediaSession.ControllerInfo c, MediaItemPlayerTask task, List items) { task.run(s.playerWrapper, c, items); }

    public static PendingResult z(MediaSessionImpl s, MediaSession.ControllerInfo c, MediaItemPlayerTask task, List items) {
        task.run(s.playerWrapper, c, items);
        return success();
    }

    public static void bb(MediaSession.ControllerInfo c, int seq, PendingResult result) {
        result.whenDone(() -> c.cb.onSessionResult(seq, ResultFuture.valueOf(result)));
    }

    public static Object t(MediaItem item, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        s.playerWrapper.setMediaItems(Collections.singletonList(item), true);
        return success();
    }

    public static Object ac(MediaItem item, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        s.playerWrapper.setMediaItems(Collections.singletonList(item), false);
        return success();
    }

    public static Object ao(MediaItem item, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        s.playerWrapper.addMediaItems(Collections.singletonList(item));
        return success();
    }

    public static Object w(MediaItem item, boolean resetPosition, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        s.playerWrapper.setMediaItems(Collections.singletonList(item), resetPosition);
        return success();
    }

    public static Object v(List items, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        s.playerWrapper.setMediaItems(items, true);
        return success();
    }

    public static Object ab(List items, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        s.playerWrapper.addMediaItems(items);
        return success();
    }

    public static Object ag(List items, boolean resetPosition, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        s.playerWrapper.setMediaItems(items, resetPosition);
        return success();
    }

    public static Object bd(List items, int startIndex, long startPositionMs, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        s.playerWrapper.setMediaItems(items, startIndex, startPositionMs);
        return success();
    }

    public static Object bh(Rating rating, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        s.ratings.put(null, rating);
        return success();
    }

    public static Object o(String mediaId, Rating rating, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        s.ratings.put(mediaId, rating);
        return success();
    }

    public static Object bn(ControllerPlayerTask task, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        task.run(s.playerWrapper, c);
        return success();
    }

    public static Object bf(SessionTask task, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        return task.run(s, c, seq);
    }

    public static Object ah(SessionTask task, MediaLibrarySessionImpl s, MediaSession.ControllerInfo c, int seq) {
        return task.run(s, c, seq);
    }

    public static Object aa(SessionTask task, MediaItemPlayerTask playerTask, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        playerTask.run(s.playerWrapper, c, (List) ResultFuture.valueOf(task.run(s, c, seq)));
        return success();
    }

    public static Object q(SessionTask task, MediaItemsWithStartPositionPlayerTask playerTask, MediaSessionImpl s, MediaSession.ControllerInfo c, int seq) {
        playerTask.run(s.playerWrapper, (MediaSession.MediaItemsWithStartPosition) ResultFuture.valueOf(task.run(s, c, seq)));
        return success();
    }

    public static Object l(MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl s, MediaSession.ControllerInfo c, int seq) {
        return ResultFuture.of(s.onGetLibraryRoot(c, params));
    }

    public static Object ai(String mediaId, MediaLibrarySessionImpl s, MediaSession.ControllerInfo c, int seq) {
        return ResultFuture.of(s.onGetItem(c, mediaId));
    }

    public static Object aq(String parentId, int page, int pageSize, MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl s, MediaSession.ControllerInfo c, int seq) {
        return ResultFuture.of(s.onGetChildren(c, parentId, page, pageSize, params));
    }

    public static Object bg(String query, int page, int pageSize, MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl s, MediaSession.ControllerInfo c, int seq) {
        return ResultFuture.of(s.onGetSearchResult(c, query, page, pageSize, params));
    }

    public static Object as(String parentId, MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl s, MediaSession.ControllerInfo c, int seq) {
        return ResultFuture.of(s.onSubscribe(c, parentId, params));
    }

    public static Object be(String parentId, MediaLibrarySessionImpl s, MediaSession.ControllerInfo c, int seq) {
        return ResultFuture.of(s.onUnsubscribe(c, parentId));
    }

    public static Object f(String query, MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl s, MediaSession.ControllerInfo c, int seq) {
        return ResultFuture.of(s.onSearch(c, query, params));
    }
}
