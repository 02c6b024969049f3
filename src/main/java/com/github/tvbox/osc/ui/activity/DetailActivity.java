/*
 * Shows one video's title and runs a quick search for it across a list of sources. init reads the
 * video from the intent and wires the search button. startQuickSearch gives each source one task
 * on a fixed pool; each task fetches and parses its source's JSON off the main thread and hands
 * the found videos back through the main-thread handler, which appends them to quickSearchData and
 * posts an event. onDestroy stops the pool and cancels the tagged requests.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.androidx.RefreshEvent;
import com.androidx.RequestManager;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.bean.AbsJson;
import com.github.tvbox.osc.bean.AbsXml;
import com.github.tvbox.osc.bean.Movie;
import com.github.tvbox.osc.bean.SourceBean;
import com.github.tvbox.osc.bean.VodInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tvbox.jx.oc.main.R;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen of one video (intent extra "vodInfo", or only its title as extra "name"), with a
 * quick search of the title across the search sources.
 */
public class DetailActivity extends BaseActivity {
    /**
     * Search results are merged through this handler, so the pool threads never write
     * quickSearchData themselves.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public VodInfo vodInfo;
    public List<SourceBean> searchSources = new ArrayList<>();
    public final ArrayList<Movie.Video> quickSearchData = new ArrayList<>();
    public final ArrayList<String> quickSearchWords = new ArrayList<>();
    public boolean quickSearchStarted;
    public String searchTitle;
    public ExecutorService searchExecutor;
    public List<Runnable> pendingSearchTasks;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void init() {
        vodInfo = (VodInfo) getIntent().getSerializableExtra("vodInfo");
        // Without a "vodInfo" extra, a VodInfo is built from the "name" extra alone; its name is
        // null if that extra is missing too.
        if (vodInfo == null) {
            vodInfo = new VodInfo();
            vodInfo.name = getIntent().getStringExtra("name");
        }
        ((TextView) findViewById(R.id.detail_name)).setText(vodInfo.name);
        findViewById(R.id.detail_quick_search).setOnClickListener(new DetailSearchClickListener(this));
    }

    /**
     * Searches every search source for {@link #searchTitle} on a new pool of 5 threads; each
     * source's videos are added to {@link #quickSearchData} and posted as a type 2 event.
     */
    public void startQuickSearch() {
        if (searchExecutor != null) {
            // The previous pool's workers are interrupted, but results they have already posted to
            // the handler are still added.
            searchExecutor.shutdownNow();
        }
        pendingSearchTasks = null;
        searchExecutor = Executors.newFixedThreadPool(5);
        // Copied now, so every task searches the title as it was at the start, even if searchTitle
        // changes later.
        String title = searchTitle;
        for (SourceBean source : searchSources) {
            searchExecutor.execute(() -> quickSearch(source, title));
        }
    }

    /** Asks one source's API for {@code title}; answers as {@code <api>?wd=<title>&quick=true}. */
    private void quickSearch(SourceBean source, String title) {
        try {
            String url = HttpUrl.get(source.getApi()).newBuilder().addQueryParameter("wd", title)
                    .addQueryParameter("quick", "true").build().toString();
            AbsXml result = new Gson().fromJson(RequestManager.INSTANCE.client.get(url, "quick_search"), AbsJson.class).toAbsXml();
            List<Movie.Video> found = new ArrayList<>();
            if (result != null && result.movie != null && result.movie.videoList != null) {
                for (Movie.Video video : result.movie.videoList) {
                    // Each video carries the key of the source that returned it, so merged results
                    // stay traceable.
                    video.sourceKey = source.getKey();
                    found.add(video);
                }
            }
            handler.post(() -> {
                quickSearchData.addAll(found);
                EventBus.getDefault().post(new RefreshEvent(2, found));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (searchExecutor != null) {
            searchExecutor.shutdownNow();
        }
        // Requests still running under the "quick_search" tag are cancelled here, as well as the
        // pool being stopped.
        RequestManager.INSTANCE.client.cancelTag("quick_search");
        super.onDestroy();
    }
}
