/*
 * Collects videos from several sources' search results whose trimmed name equals the searched
 * name. It keeps at most five in an insertion-ordered map keyed by source key, so each source
 * keeps its last match. If the first match arrives while autoChangePending is set, it schedules
 * the next step and shows the progress dialog. Once five sources are held, further matches cancel
 * the listener task. Steps are queued as runnables and posted to a handler, and stopAutoChange
 * undoes all of this.
 */
package com.github.tvbox.osc.autochange;

import android.os.Handler;
import android.text.TextUtils;

import com.androidx.ParseTask;
import com.androidx.Prefs;
import com.androidx.SourceStore;
import com.github.tvbox.osc.bean.AbsJson;
import com.github.tvbox.osc.bean.AbsXml;
import com.github.tvbox.osc.bean.Movie;
import com.github.tvbox.osc.bean.SourceBean;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AutoChangeParseManager {

    /**
     * These holders use LazyThreadSafetyMode.NONE, so their first access is unsynchronised and
     * they should be used from one thread only.
     */
    public final Lazy idleWorker = LazyKt.lazy(LazyThreadSafetyMode.NONE, IdleWorkerInit.INSTANCE);

    public final Lazy timeoutHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, TimeoutHandlerInit.INSTANCE);

    public final Lazy ioExecutor = LazyKt.lazy(LazyThreadSafetyMode.NONE, IoExecutorInit.INSTANCE);

    public final Lazy handler = LazyKt.lazy(LazyThreadSafetyMode.NONE, HandlerInit.INSTANCE);

    public final Lazy taskQueue = LazyKt.lazy(LazyThreadSafetyMode.NONE, TaskQueueInit.INSTANCE);

    public final Lazy videoMap = LazyKt.lazy(LazyThreadSafetyMode.NONE, VideoMapInit.INSTANCE);

    /**
     * Unlike the other holders, this one uses the default synchronized lazy initialisation.
     */
    public final Lazy progressHud = LazyKt.lazy(ProgressHudInit.INSTANCE);

    public static AutoChangeParseManager instance;
    public ParseTask listener;
    /**
     * The first video stored while this is true clears it, so scheduleNext runs and the dialog is
     * shown once each time the flag is set.
     */
    public boolean autoChangePending;

    /**
     * Both names must be non-empty and equal: "A" with "A" matches, but "" with "" or null with
     * "A" does not.
     */
    public static boolean isSameName(String str1, String str2) {
        return (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)) ? false : Intrinsics.areEqual(str1, str2);
    }

    public static ArrayList filterVideosByName(AbsXml absXml, String searchName) {
        List<Movie.Video> videoList;
        Movie movie = absXml.movie;
        if (movie == null || (videoList = movie.videoList) == null) {
            return new ArrayList();
        }
        ArrayList videos = new ArrayList();
        for (Movie.Video video : videoList) {
            String name = video.name;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            // Both sides are trimmed first, so " Show " matches "Show". A null search name stays
            // null and never matches.
            if (isSameName(StringsKt.trim(name).toString(), searchName != null ? StringsKt.trim(searchName).toString() : null)) {
                videos.add(video);
            }
        }
        return videos;
    }

    public final KProgressHUD getProgressHud() {
        return (KProgressHUD) this.progressHud.getValue();
    }

    public final LinkedHashMap<String, Movie.Video> getVideoMap() {
        return (LinkedHashMap) this.videoMap.getValue();
    }

    public final AbsXml parseSearchResult(String searchResultData, SourceBean sourceBean, String searchName) {
        try {
            getProgressHud().setLabel("已搜索站点\n" + sourceBean.getName() + ")");
            // Any exception here, including a failed parse or a null result from toAbsXml, is
            // caught and turns into a null return.
            AbsJson absJson = new Gson().fromJson(searchResultData, new AbsJsonTypeToken().getType());
            AbsXml absXml = absJson.toAbsXml();
            Intrinsics.checkNotNull(absXml);
            addSearchResults(absXml, sourceBean.getKey(), searchName);

            for (Movie.Video video : (ArrayList<Movie.Video>) filterVideosByName(absXml, searchName)) {
                // A put with a key already present replaces that source's video without growing
                // the map, so the limit of five counts distinct sources, not videos.
                if (getVideoMap().size() < 5) {
                    video.sourceKey = sourceBean.getKey();
                    getVideoMap().put(sourceBean.getKey(), video);
                    if (autoChangePending) {
                        autoChangePending = false;
                        scheduleNext();
                        getProgressHud().show();
                    }
                } else {
                    if (listener != null) {
                        listener.cancel();
                    }
                }
            }
            return absXml;
        } catch (Exception e) {
            return null;
        }
    }

    public final void scheduleNext() {
        // The preference is read on every call, so turning it off stops the cycle at the next step
        // and tears everything down.
        if (!Prefs.get("isAutoChangeSource", Boolean.FALSE)) {
            stopAutoChange();
            return;
        }
        // The queue is first in, first out, so the runnable polled may be one queued earlier
        // rather than the one just added.
        getTaskQueue().add(new AutoChangeRunnable(this));
        Runnable runnable = getTaskQueue().poll();
        // Pending callbacks are removed before posting, so only one step waits on the handler at a
        // time, and it runs after 10 ms.
        if (runnable != null) {
            ((Handler) handler.getValue()).removeCallbacksAndMessages(null);
            ((Handler) handler.getValue()).postDelayed(runnable, 10L);
        }
    }

    public final void stopAutoChange() {
        // Failures during teardown are swallowed, so stopping never throws to the caller.
        try {
            if (listener != null) {
                listener.cancel();
            }
            instance = null;
            getTaskQueue().clear();
            KProgressHUD progressHud = getProgressHud();
            if (progressHud != null) {
                progressHud.dismiss();
            }
            ((Handler) this.handler.getValue()).removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }

    public final void addSearchResults(AbsXml absXml, String sourceKey, String searchName) {
        List<Movie.Video> videoList;
        KProgressHUD progressHud = getProgressHud();
        if (progressHud != null) {
            SourceBean sourceBean = SourceStore.get().getSource(sourceKey);
            progressHud.setLabel("已搜索站点\n" + sourceBean.getName() + ")");
        }
        Movie movie = absXml.movie;
        if (movie == null || (videoList = movie.videoList) == null) {
            return;
        }
        ArrayList filteredVideos = new ArrayList();

        for (Movie.Video videoItem : videoList) {
            String name = videoItem.name;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            if (isSameName(StringsKt.trim(name).toString(), searchName != null ? StringsKt.trim(searchName).toString() : null)) {
                filteredVideos.add(videoItem);
            }
        }

        // This applies the same cap of five sources and the same one-time pending trigger as
        // parseSearchResult.
        for (Movie.Video video : (ArrayList<Movie.Video>) filteredVideos) {
            if (getVideoMap().size() < 5) {
                video.sourceKey = sourceKey;
                getVideoMap().put(sourceKey, video);
                if (autoChangePending) {
                    autoChangePending = false;
                    scheduleNext();
                    getProgressHud().show();
                }
            } else {
                if (listener != null) {
                    listener.cancel();
                }
            }
        }
    }

    public final LinkedList<Runnable> getTaskQueue() {
        return (LinkedList) this.taskQueue.getValue();
    }

}
