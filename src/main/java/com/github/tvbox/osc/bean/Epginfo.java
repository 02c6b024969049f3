package com.github.tvbox.osc.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * One programme guide entry. The guide gives "HH:mm" times in GMT+8 ({@code originStart},
 * {@code originEnd}); {@code start} and {@code end} are the same times on this device's clock.
 */
public class Epginfo {
    public final String title;
    public final String originStart;
    public final String originEnd;
    public final String start;
    public final String end;
    public final Date startdateTime;
    public final Date enddateTime;

    /** Builds the entry for the guide day that {@code date} falls on in GMT+8. */
    public Epginfo(Date date, String title, String start, String end) throws ParseException {
        TimeZone gmt8 = TimeZone.getTimeZone("GMT+8:00");
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        day.setTimeZone(gmt8);
        SimpleDateFormat full = new SimpleDateFormat("yyyyMMdd HH:mm");
        full.setTimeZone(gmt8);
        SimpleDateFormat local = new SimpleDateFormat("HH:mm");
        this.title = title;
        this.originStart = start;
        this.originEnd = end;
        this.startdateTime = full.parse(day.format(date) + " " + start);
        Date endTime = full.parse(day.format(date) + " " + end);
        // An end before the start falls on the next day.
        this.enddateTime = endTime.before(startdateTime) ? new Date(endTime.getTime() + 86400000L) : endTime;
        this.start = local.format(startdateTime);
        this.end = local.format(enddateTime);
    }
}
