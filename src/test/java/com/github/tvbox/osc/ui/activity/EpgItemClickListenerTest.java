/*
 * Checks what tapping EPG entries in LivePlayActivity does. setUp serves an EPG whose entry for
 * today runs 00:00 to 24:00, so it is live, while every other date has one entry from 23:30 to
 * 00:30 that crosses midnight. setUp then opens the channel on LIVE. showDay taps a date, waits
 * for the list and taps its first entry. The tests check the time-shift URL, the shift position,
 * the seek bar length, and how the playseek parameter is placed in different URL forms.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.androidx.Prefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.tvbox.jx.oc.main.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EpgItemClickListenerTest {
    /**
     * The time-shift URL swaps PLTV for TVOD in this path and adds a playseek query.
     */
    private static final String LIVE = "http://tv.test/PLTV/8888/1/index.m3u8";
    private LivePlayActivity activity;
    private String seek;

    @Before
    public void setUp() throws Exception {
        // A fixed zone makes the activity's dates and the expected seek agree wherever the test
        // runs.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Today's date gets the all-day live entry; any other date gets the entry that
                // crosses midnight.
                boolean now = request.getRequestUrl().queryParameter("date").equals(today);
                return new MockResponse().setBody("{\"epg_data\":[{\"title\":\"News\",\"start\":"
                        + (now ? "\"00:00\",\"end\":\"24:00\"}]}" : "\"23:30\",\"end\":\"00:30\"}]}"));
            }
        });
        Prefs.put("epg_url", server.url("/epg").toString());
        Intent intent = new Intent().putExtra("name", "One").putExtra("url", LIVE);
        activity = Robolectric.buildActivity(LivePlayActivity.class, intent).setup().get();
        // A past entry crossing midnight ends on the next day.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        // The start is 23:30 two days before today and the end is 00:30 one day before, each as
        // yyyyMMddHHmmss, joined by '-'.
        seek = day.format(new Date(System.currentTimeMillis() - 2 * 86400000L)) + "233030-" + day.format(new Date(System.currentTimeMillis() - 86400000L)) + "003030";
    }

    private void showDay(int index) throws InterruptedException {
        ((ViewGroup) activity.findViewById(R.id.live_epg_dates)).getChildAt(index).performClick();
        // Polls up to 250 times at 20 ms for the list to fill, then taps the first entry.
        for (int i = 0; i < 250 && activity.epgListAdapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.epgListView.getChildAt(0).performClick();
    }

    @Test
    public void tappingPastFutureAndLiveEntries() throws Exception {
        // Date index 4 is the day two days back, as the expected seek starts there.
        showDay(4);
        assertEquals("http://tv.test/TVOD/8888/1/index.m3u8?playseek=" + seek, activity.videoView.getUrl());
        assertTrue(activity.isTimeShift);
        assertEquals(0, activity.epgListAdapter.shiftPosition);
        // The entry is one hour long, 23:30 to 00:30, so the seek bar spans 3600000 ms and the
        // duration reads 01:00:00.
        assertEquals(3600000, activity.seekBar.getMax());
        assertEquals("01:00:00", activity.durationText.getText().toString());
        showDay(7);
        // Tapping a future entry leaves the time-shift URL playing.
        assertEquals("http://tv.test/TVOD/8888/1/index.m3u8?playseek=" + seek, activity.videoView.getUrl());
        showDay(6);
        // Today's entry is on now, so it switches back to the live URL and clears the shift
        // position to -1.
        assertEquals(LIVE, activity.videoView.getUrl());
        assertFalse(activity.isTimeShift);
        assertEquals(-1, activity.epgListAdapter.shiftPosition);
    }

    @Test
    public void timeShiftUrlForms() throws Exception {
        // An existing playseek is replaced in place, keeping the parameters around it; a query
        // without one gets playseek appended. The cases run in order, so the third expects the URL
        // the second one left playing.
        String[][] cases = {{LIVE + "?a=1&playseek=1-2&b=2", LIVE + "?a=1&playseek=" + seek + "&b=2"},
                {LIVE + "?a=1", LIVE + "?a=1&playseek=" + seek}, {"http://tv.test/live/1.m3u8", LIVE + "?a=1&playseek=" + seek}};
        // The last URL has no time-shift form, so the one playing stays.
        for (String[] c : cases) {
            // Swaps the current channel directly, so each case time-shifts from its own URL.
            activity.currentChannel = new LivePlayActivity.Channel("One", c[0]);
            showDay(4);
            assertEquals(c[1], activity.videoView.getUrl());
        }
    }
}
