package com.github.tvbox.osc.autochange;

import com.github.tvbox.osc.bean.Movie;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Makes the map of collected videos by source key, in the order found.
 */
public final class VideoMapInit implements Function0<LinkedHashMap<String, Movie.Video>> {
    public static final VideoMapInit INSTANCE = new VideoMapInit();

    @Override
    public LinkedHashMap<String, Movie.Video> invoke() {
        return new LinkedHashMap<>();
    }
}
