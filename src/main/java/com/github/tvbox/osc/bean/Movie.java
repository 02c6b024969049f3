package com.github.tvbox.osc.bean;

import java.util.List;

/**
 * One page of videos of a source.
 */
public class Movie {
    public int page;
    public int pagecount;
    public int recordcount;
    public List<Video> videoList;

    /** A video of a list or search result; {@code sourceKey} names the source it came from. */
    public static class Video {
        public String id;
        public String name;
        public String pic;
        public String note;
        public String type;
        public String sourceKey;
    }
}
