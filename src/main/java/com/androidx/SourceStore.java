package com.androidx;

import com.github.tvbox.osc.bean.SourceBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The loaded source config: its sources ("sites") and the spider jar address ("spider").
 */
public final class SourceStore {
    private static final SourceStore INSTANCE = new SourceStore();
    private volatile List<SourceBean> sourceList = Collections.emptyList();
    private volatile String spider;

    private SourceStore() {
    }

    public static SourceStore get() {
        return INSTANCE;
    }

    public List<SourceBean> getSourceList() {
        return sourceList;
    }

    /** The source with this key, or null. */
    public SourceBean getSource(String key) {
        for (SourceBean source : sourceList) {
            if (Intrinsics.areEqual(source.getKey(), key)) {
                return source;
            }
        }
        return null;
    }

    public String getSpider() {
        return spider;
    }

    /** Fetches and reads the config at {@code url}, then tells {@code callback} (on this thread). */
    public void loadConfig(String url, LoadCallback callback) {
        Config config;
        try {
            config = new Gson().fromJson(RequestManager.INSTANCE.client.get(url, "config"), Config.class);
            if (config == null || config.sites == null) {
                throw new IllegalStateException("no sites in " + url);
            }
        } catch (Exception e) {
            callback.error(String.valueOf(e.getMessage()));
            return;
        }
        sourceList = Collections.unmodifiableList(new ArrayList<>(config.sites));
        spider = config.spider;
        callback.success();
    }

    /** Result of {@link #loadConfig}. */
    public interface LoadCallback {
        void success();

        void error(String msg);
    }

    private static final class Config {
        String spider;
        List<SourceBean> sites;
    }
}
