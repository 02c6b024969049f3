/*
 * Serializable holder for a cast request, with a home API URL, a playback progress and the video
 * info. objectFrom builds it from a JSON string.
 */
package com.github.tvbox.osc.bean;

import com.androidx.JsonUtil;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CastBean implements Serializable {
    public static final Companion Companion = new Companion(null);

    /**
     * On instances made with the constructor, this starts as an empty string and progress starts
     * at zero.
     */
    private String homeApiUrl = "";

    private Long progress = 0L;

    private VodInfo vodInfo;

    public final String getHomeApiUrl() {
        return this.homeApiUrl;
    }

    public final Long getProgress() {
        return this.progress;
    }

    public final VodInfo getVodInfo() {
        return this.vodInfo;
    }

    public final void setHomeApiUrl(String homeApiUrl) {
        this.homeApiUrl = homeApiUrl;
    }

    public final void setProgress(Long progress) {
        this.progress = progress;
    }

    public final void setVodInfo(VodInfo vodInfo) {
        this.vodInfo = vodInfo;
    }

    public static final CastBean objectFrom(String s) {
        return Companion.objectFrom(s);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CastBean objectFrom(String s) {
            // Null or empty input returns null without calling the parser. Any other string is
            // handed to JsonUtil to build a CastBean.
            if (s != null && s.length() != 0) {
                return JsonUtil.fromJson(s, CastBean.class);
            }
            return null;
        }

        private Companion() {
        }
    }
}
