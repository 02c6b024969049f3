package com.github.tvbox.osc.autochange;

import android.content.Intent;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.Movie;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.ui.activity.DetailActivity;

import java.util.Iterator;

/**
 * A scheduled change: takes the next collected video out of the manager's map and opens it;
 * with none left the auto change stops.
 */
public final class AutoChangeRunnable implements Runnable {
    public final AutoChangeParseManager manager;

    public AutoChangeRunnable(AutoChangeParseManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Iterator<Movie.Video> videos = manager.getVideoMap().values().iterator();
        if (!videos.hasNext()) {
            manager.stopAutoChange();
            return;
        }
        Movie.Video video = videos.next();
        videos.remove();
        VodInfo vodInfo = new VodInfo();
        vodInfo.name = video.name;
        App app = App.Companion.getInstance();
        app.startActivity(new Intent(app, DetailActivity.class).putExtra("vodInfo", vodInfo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
