/*
 * Plays one live channel and shows its programme guide. init builds eight days anchored at noon,
 * wires the date and entry adapters, starts playback and selects today. selectDate clears the
 * entry list and fetches that day's guide asynchronously; entries are parsed on the OkHttp thread
 * and handed to the main handler, which shows them only if that day is still selected.
 * progressTask and the entry adapter's shift marker serve time-shift playback, which is controlled
 * by isTimeShift. onDestroy drops pending handler work and releases the player.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.androidx.Prefs;
import com.androidx.QuickAdapter;
import com.androidx.RequestManager;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.bean.Epginfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.tvbox.jx.oc.main.R;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Live TV screen. Plays the channel given by the intent extras "name" and "url" and lists its
 * programme guide for one of eight days (six back to tomorrow). The guide of a day comes from the
 * "epg_url" setting as {@code <epg_url>?ch=<name>&date=<yyyy-MM-dd>}, answering
 * {@code {"epg_data":[{"title":..,"start":"HH:mm","end":"HH:mm"}]}} with GMT+8 times.
 */
public class LivePlayActivity extends BaseActivity {
    public static String shiftTime;
    public static int shiftDuration;

    /**
     * Locale.US keeps the digits ASCII in both the query value and the date labels; the device
     * time zone is used.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public EpgDateAdapter epgDateAdapter;
    public EpgListAdapter epgListAdapter;
    public TvRecyclerView epgListView;
    public VideoView videoView;
    public PlayController playController;
    public Channel currentChannel;
    public Date selectedDate;
    public SeekBar seekBar;
    public TextView currentTimeText;
    public TextView durationText;
    /**
     * Gates progressTask: once this is false, the task stops rescheduling itself.
     */
    public boolean isTimeShift;

    /** While time-shifting, moves the seek bar and the current time with playback every second. */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (isTimeShift) {
                // The position is in milliseconds, so the seek bar's max must be in milliseconds
                // too for the thumb to line up.
                int position = (int) videoView.getCurrentPosition();
                seekBar.setProgress(position);
                currentTimeText.setText(formatTime(position));
                // The task reschedules itself each second; after isTimeShift turns false, the
                // chain ends on the next run.
                handler.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_play;
    }

    @Override
    public void init() {
        videoView = findViewById(R.id.live_video);
        seekBar = findViewById(R.id.live_seek_bar);
        currentTimeText = findViewById(R.id.live_current_time);
        durationText = findViewById(R.id.live_duration);
        epgListView = findViewById(R.id.live_epg_list);
        TvRecyclerView dateView = findViewById(R.id.live_epg_dates);
        playController = new PlayController(videoView);
        currentChannel = new Channel(getIntent().getStringExtra("name"), getIntent().getStringExtra("url"));

        List<EpgDate> dates = new ArrayList<>();
        // Offsets -6 through 1 give eight days: index 6 is today and index 7 is tomorrow.
        for (int day = -6; day <= 1; day++) {
            Calendar noon = Calendar.getInstance();
            // Only the hour is set; minutes and seconds keep the current time.
            noon.set(Calendar.HOUR_OF_DAY, 12);
            noon.add(Calendar.DAY_OF_MONTH, day);
            dates.add(new EpgDate(noon.getTime()));
        }
        epgDateAdapter = new EpgDateAdapter();
        epgDateAdapter.setNewData(dates);
        epgDateAdapter.setOnItemClickListener((adapter, view, position) -> selectDate(position));
        dateView.setAdapter(epgDateAdapter);
        epgListAdapter = new EpgListAdapter();
        epgListAdapter.setOnItemClickListener(new EpgItemClickListener(this));
        epgListView.setAdapter(epgListAdapter);

        playController.playChannel(currentChannel);
        // Index 6 is offset 0, so the guide opens on today.
        selectDate(6);
    }

    /** Shows the guide of the date at {@code index} in the date list. */
    public void selectDate(int index) {
        // selectedIndex drives the activated mark in EpgDateAdapter.convert.
        epgDateAdapter.selectedIndex = index;
        epgDateAdapter.notifyDataSetChanged();
        selectedDate = epgDateAdapter.getItem(index).getDateParamVal();
        // The list is cleared first, so the entries of the previous day do not stay on screen
        // while the new ones load.
        epgListAdapter.setNewData(new ArrayList<>());
        // A missing or malformed "epg_url" makes parse return null, and the list then stays empty.
        HttpUrl base = HttpUrl.parse(Prefs.get("epg_url", ""));
        if (base == null) {
            return;
        }
        // Captured for the callback, which later compares it with selectedDate by identity.
        Date date = selectedDate;
        HttpUrl url = base.newBuilder().addQueryParameter("ch", currentChannel.name)
                .addQueryParameter("date", dateFormat.format(date)).build();
        // onFailure only logs the error, so a failed request leaves the list empty.
        RequestManager.INSTANCE.client.http.newCall(new Request.Builder().url(url).tag("epg").build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                List<Epginfo> entries = new ArrayList<>();
                // try-with-resources closes the response even when parsing throws.
                try (Response r = response) {
                    // Each Epginfo is placed on the GMT+8 day of date; an entry from "23:00" to
                    // "01:00" ends on the next day.
                    for (JsonElement e : JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("epg_data")) {
                        JsonObject o = e.getAsJsonObject();
                        entries.add(new Epginfo(date, o.get("title").getAsString(), o.get("start").getAsString(), o.get("end").getAsString()));
                    }
                } catch (RuntimeException | ParseException e) {
                    // Entries parsed before the failure are kept and still shown.
                    e.printStackTrace();
                }
                handler.post(() -> {
                    // Each day keeps one Date object, so a reply is shown whenever its day is the
                    // selected one, even a reply from an earlier selection of that same day.
                    if (date == selectedDate) {
                        epgListAdapter.setNewData(entries);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending progress ticks and queued guide updates are removed, so none of them run on a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
        videoView.release();
        super.onDestroy();
    }

    /** Seconds from one "yyyy-MM-dd HH:mm:ss" time to another; 0 when either is not such a time. */
    public static long secondsBetween(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            // Both times are read in the device time zone; times one minute apart give 60, and the
            // result is negative when to comes before from.
            return (format.parse(to).getTime() - format.parse(from).getTime()) / 1000;
        } catch (ParseException e) {
            // Text that does not parse gives 0 instead of an error.
            return 0;
        }
    }

    /** Milliseconds as "HH:mm:ss". */
    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        // For example, 3723000 ms gives "01:02:03"; hours are not wrapped at 24.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A live channel. */
    public static class Channel {
        public final String name;
        private final String url;

        public Channel(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /** A day of the guide. */
    public static class EpgDate {
        private final Date date;

        public EpgDate(Date date) {
            this.date = date;
        }

        public Date getDateParamVal() {
            return date;
        }
    }

    /** Hands what to play to the video view. */
    public static class PlayController {
        private final VideoView videoView;

        public PlayController(VideoView videoView) {
            this.videoView = videoView;
        }

        public void playChannel(Channel channel) {
            playUrl(channel.getUrl());
        }

        public void playUrl(String url) {
            // The old stream is released before the new URL is set and started.
            videoView.release();
            videoView.setUrl(url);
            videoView.start();
        }
    }

    /** The days; the selected one is marked. */
    public class EpgDateAdapter extends QuickAdapter<EpgDate> {
        /**
         * -1 marks no day until selectDate runs.
         */
        public int selectedIndex = -1;

        EpgDateAdapter() {
            super(R.layout.item_live_epg);
        }

        @Override
        protected void convert(Holder holder, EpgDate item, int position) {
            holder.itemView.setActivated(position == selectedIndex);
            ((TextView) holder.itemView).setText(dateFormat.format(item.getDateParamVal()));
        }
    }

    /** The entries of the shown day; the one being time-shifted is marked. */
    public class EpgListAdapter extends QuickAdapter<Epginfo> {
        public int shiftPosition = -1;
        public String shiftDate;

        EpgListAdapter() {
            super(R.layout.item_live_epg);
        }

        /** Marks the entry at {@code position} of day {@code date} as playing back, -1 for none. */
        public void setShiftSelection(int position, String date, boolean shifted) {
            // With shifted false the mark is cleared, but the date is still stored.
            shiftPosition = shifted ? position : -1;
            shiftDate = date;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(Holder holder, Epginfo item, int position) {
            // A row is marked only when both its position and the shown day match, so the same
            // position on another day stays unmarked; shiftDate must therefore use the
            // "yyyy-MM-dd" form.
            holder.itemView.setActivated(position == shiftPosition && dateFormat.format(selectedDate).equals(shiftDate));
            ((TextView) holder.itemView).setText(item.start + "-" + item.end + "  " + item.title);
        }
    }
}
