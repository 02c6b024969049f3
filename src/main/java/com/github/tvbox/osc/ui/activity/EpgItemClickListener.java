/*
 * Handles a tap on a programme in the live player's EPG list. A programme that has not started is
 * ignored, and one on air now returns to live playback of the current channel. A past programme is
 * replayed as a time shift, but only on channel URLs containing PLTV/8888. For those, the URL gets
 * a playseek start-end range, the row is selected and scrolled to, and the seek bar is sized to
 * the programme's length. The range and the length are kept in LivePlayActivity's static shiftTime
 * and shiftDuration.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;

import com.androidx.QuickAdapter;
import com.github.tvbox.osc.bean.Epginfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class EpgItemClickListener implements QuickAdapter.OnItemClickListener{
    public EpgItemClickListener(LivePlayActivity livePlayActivity) {
        this.activity = livePlayActivity;
    }

    public final LivePlayActivity activity;

    @Override
    public final void onItemClick(QuickAdapter adapter, View view, int position) {
        Date epgdate;
        // A negative index means no day is chosen, so today's date is used.
        int daySelected = activity.epgDateAdapter.selectedIndex;
        if (daySelected < 0) {
            epgdate = new Date();
        } else {
            epgdate = activity.epgDateAdapter.items.get(daySelected).getDateParamVal();
        }
        // The formatter is pinned to GMT+8, so the yyyyMMdd part does not depend on the device's
        // time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Epginfo epg = (Epginfo) activity.epgListAdapter.getItem(position);
        String epgdateyyyyMMdd = formatter.format(epgdate);
        // The colons are dropped and seconds of 30 are added: an originStart of 21:05 gives the
        // date digits followed by 210530.
        String playTime = epgdateyyyyMMdd + epg.originStart.replace(":", "") + "30";
        // An end before the start is on the next day.
        String playEndTime = (epg.originEnd.compareTo(epg.originStart) < 0 ? formatter.format(epg.enddateTime) : epgdateyyyyMMdd) + epg.originEnd.replace(":", "") + "30";
        Date currentDate = new Date();
        // The programme has not started yet, so the tap does nothing.
        if (currentDate.compareTo(epg.startdateTime) < 0) return;
        // The programme is on air: time shift is turned off, the channel is played live, and
        // passing -1 clears the shifted row mark.
        if (currentDate.compareTo(epg.startdateTime) >= 0 && currentDate.compareTo(epg.enddateTime) <= 0) {
            activity.videoView.release();
            activity.isTimeShift = false;
            activity.playController.playChannel(activity.currentChannel);
            activity.epgListAdapter.setShiftSelection(-1, activity.dateFormat.format(epgdate), false);
        } else {
            String url = activity.currentChannel.getUrl();
            // Past programmes are only replayed for URLs containing PLTV/8888; taps on other
            // channels are left without effect.
            if (currentDate.compareTo(epg.startdateTime) >= 0 && url.contains("PLTV/8888")) {
                // The progress task is removed and posted again 100 ms later, so only one copy
                // keeps updating the bar.
                activity.handler.removeCallbacks(activity.progressTask);
                activity.handler.postDelayed(activity.progressTask, 100L);
                activity.videoView.release();
                LivePlayActivity.shiftTime = playTime + "-" + playEndTime;
                activity.isTimeShift = true;
                if (url.contains("/PLTV/")) {
                    // With no query string, /PLTV/ becomes /TVOD/ and ?playseek= is added, as in
                    // .../PLTV/8888/x.m3u8 becoming .../TVOD/8888/x.m3u8?playseek=start-end. An
                    // existing playseek value is replaced; otherwise the parameter is appended
                    // with &. The last two branches keep the path unchanged.
                    if (url.indexOf("?") <= 0) {
                        url = url.replaceAll("/PLTV/", "/TVOD/") + "?playseek=" + LivePlayActivity.shiftTime;
                    } else if (url.indexOf("playseek") > 0) {
                        url = url.replaceAll("playseek=[^&]*", "playseek=" + LivePlayActivity.shiftTime);
                    } else {
                        url = url + "&playseek=" + LivePlayActivity.shiftTime;
                    }
                }
                activity.playController.playUrl(url);

                activity.epgListAdapter.setShiftSelection(position, activity.dateFormat.format(epgdate), true);

                activity.epgListView.setSelectedPosition(position);
                activity.epgListView.post(new EpgScrollRunnable(this, position));
                // Duration is the seconds between start and end, each on its own date, both at :30;
                // the seek bar works in milliseconds.
                LivePlayActivity.shiftDuration = (int) LivePlayActivity.secondsBetween(activity.dateFormat.format(epg.startdateTime) + " " + epg.start + ":30", activity.dateFormat.format(epg.enddateTime) + " " + epg.end + ":30");
                // Example: a programme from 21:00 to 21:30 gives 1800 seconds, so the seek bar's
                // maximum is 1800000.
                activity.seekBar.setMax(LivePlayActivity.shiftDuration * 1000);
                activity.seekBar.setProgress((int) activity.videoView.getCurrentPosition());
                activity.currentTimeText.setText(LivePlayActivity.formatTime((int) activity.videoView.getCurrentPosition()));
                activity.durationText.setText(LivePlayActivity.formatTime(LivePlayActivity.shiftDuration * 1000));
            }
        }
    }
}
