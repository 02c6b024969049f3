package com.github.tvbox.osc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A source's JSON answer (page numbers and a "list" of "vod_*" entries).
 */
public class AbsJson {
    public int page;
    public int pagecount;
    public int total;
    public List<Vod> list;

    /** One entry of the JSON list. */
    public static class Vod {
        @SerializedName("vod_id")
        public String vodId;
        @SerializedName("vod_name")
        public String vodName;
        @SerializedName("vod_pic")
        public String vodPic;
        @SerializedName("vod_remarks")
        public String vodRemarks;
        @SerializedName("type_name")
        public String typeName;
    }

    /** The same answer as an {@link AbsXml}; a missing list gives an empty video list. */
    public AbsXml toAbsXml() {
        Movie movie = new Movie();
        movie.page = page;
        movie.pagecount = pagecount;
        movie.recordcount = total;
        movie.videoList = new ArrayList<>();
        if (list != null) {
            for (Vod vod : list) {
                Movie.Video video = new Movie.Video();
                video.id = vod.vodId;
                video.name = vod.vodName;
                video.pic = vod.vodPic;
                video.note = vod.vodRemarks;
                video.type = vod.typeName;
                movie.videoList.add(video);
            }
        }
        AbsXml xml = new AbsXml();
        xml.movie = movie;
        return xml;
    }
}
