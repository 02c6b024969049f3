package com.androidx;

import com.github.tvbox.osc.bean.SourceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick search helpers: which sources take part and which words a title is searched by.
 */
public final class SearchHelper {
    private SearchHelper() {
    }

    /** The loaded sources that allow searching, in config order. */
    public static List<SourceBean> getSearchSources() {
        List<SourceBean> sources = new ArrayList<>();
        for (SourceBean source : SourceStore.get().getSourceList()) {
            if (source.isSearchable()) {
                sources.add(source);
            }
        }
        return sources;
    }

    /**
     * The whole title, then, when it has several words, each distinct word; words are split at
     * white space and punctuation.
     */
    public static List<String> splitKeywords(String title) {
        List<String> words = new ArrayList<>();
        words.add(title.trim());
        String[] parts = title.trim().split("[\\s\\p{P}]+");
        if (parts.length > 1) {
            for (String part : parts) {
                if (!part.isEmpty() && !words.contains(part)) {
                    words.add(part);
                }
            }
        }
        return words;
    }
}
