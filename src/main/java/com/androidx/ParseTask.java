package com.androidx;

import com.github.tvbox.osc.autochange.AutoChangeParseManager;
import com.github.tvbox.osc.bean.SourceBean;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * Searches each source's API ({@code <api>?wd=<name>}) in turn and hands every answer to
 * {@link AutoChangeParseManager#parseSearchResult}, until cancelled.
 */
public class ParseTask extends TaskRunner.Task {
    private final AutoChangeParseManager manager;
    private final List<SourceBean> sources;
    private final String searchName;

    public ParseTask(AutoChangeParseManager manager, List<SourceBean> sources, String searchName) {
        this.manager = manager;
        this.sources = sources;
        this.searchName = searchName;
    }

    @Override
    public void run() {
        for (SourceBean source : sources) {
            if (isCancelled()) {
                return;
            }
            try {
                String url = HttpUrl.get(source.getApi()).newBuilder().addQueryParameter("wd", searchName).build().toString();
                manager.parseSearchResult(RequestManager.INSTANCE.client.get(url, "auto_change"), source, searchName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
