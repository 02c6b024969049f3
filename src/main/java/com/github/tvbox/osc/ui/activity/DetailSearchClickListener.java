/*
 * Opens the quick search dialog from the detail page. The first click starts a search for the
 * video's name, and later clicks reuse the words and results already gathered. Every click posts
 * the current results (event 2) and words (event 4) so the dialog shows them. Tasks saved when an
 * earlier dialog closed are resumed on a new pool of five threads. The dismiss listener shuts that
 * pool down and keeps its unstarted tasks for the next click.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;

import com.androidx.QuickSearchDialog;
import com.androidx.RefreshEvent;
import com.androidx.RequestManager;
import com.androidx.SearchHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

// 点击搜索
public final class DetailSearchClickListener implements View.OnClickListener{
    public DetailSearchClickListener(DetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    public final DetailActivity detailActivity;
    @Override
    public final void onClick(View v) {
        detailActivity.searchSources = SearchHelper.getSearchSources();
        ArrayList quickSearchData = detailActivity.quickSearchData;
        ArrayList quickSearchWords = detailActivity.quickSearchWords;
        // Runs only once per page: it cancels requests tagged quick_search and empties both lists
        // before the title is split into keywords and the search starts.
        if (!detailActivity.quickSearchStarted) {
            detailActivity.quickSearchStarted = true;
            RequestManager.INSTANCE.client.cancelTag("quick_search");
            quickSearchWords.clear();
            detailActivity.searchTitle = detailActivity.vodInfo.name;
            quickSearchData.clear();
            quickSearchWords.addAll(SearchHelper.splitKeywords(detailActivity.searchTitle));
            detailActivity.startQuickSearch();
        }
        QuickSearchDialog searchDialog = new QuickSearchDialog(detailActivity);// 弹出搜索框
        EventBus.getDefault().post(new RefreshEvent(2, quickSearchData));//每次都更新一次
        EventBus.getDefault().post(new RefreshEvent(4, quickSearchWords));
        searchDialog.show();
        List<Runnable> searchRunnable = detailActivity.pendingSearchTasks;
        // ExecutorShutdownListener fills pendingSearchTasks with the tasks that never ran; a null
        // or empty list means there is nothing to resume, and nulling it afterwards keeps the same
        // tasks from being submitted twice.
        if (searchRunnable != null && searchRunnable.size() > 0) {
            detailActivity.searchExecutor = Executors.newFixedThreadPool(5);
            for (Runnable runnable : searchRunnable) {
                detailActivity.searchExecutor.execute(runnable);
            }
            detailActivity.pendingSearchTasks.clear();
            detailActivity.pendingSearchTasks = null;
        }
        searchDialog.setOnDismissListener(new ExecutorShutdownListener(this));
    }
}
