/*
 * Turns a "yyyy/MM/dd HH:mm:ss" timestamp into a Chinese relative-time label, and formats epoch
 * milliseconds back into that pattern. format measures the gap in milliseconds between the parsed
 * time and now, reading both in the system default zone. It then picks a unit band, from seconds
 * up to years, and clamps any zero count to 1.
 */
package com.lorronex.news.utils;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class TimeAgoUtils {
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";

    /**
     * Millisecond units used by the bands in format. Months and years are approximated as 30 days
     * and as 12 such months.
     */
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;
    private static final long ONE_WEEK = 7 * ONE_DAY;

    /**
     * 将 yyyy/MM/dd HH:mm:ss 格式的时间转为相对当前的描述
     */
    public static String format(String timeStamp) {
        // A string that does not fit the pattern throws DateTimeParseException, with no fallback.
        LocalDateTime localDateTime = LocalDateTime.parse(timeStamp, DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
        long diff = getTimestampOfDateTime(localDateTime);
        long end = getTimestampOfDateTime(LocalDateTime.now());
        long r = end - diff;
        // Negative gaps, meaning future times, also land here and show as 1秒前 through the clamp.
        if (r < ONE_MINUTE) {
            long seconds = toSeconds(r);
            return (seconds <= 0 ? 1 : seconds) + ONE_SECOND_AGO;
        }
        // Gaps from 45 to 60 minutes fall to the hour band, where 0 hours clamps to 1, so 50
        // minutes reads 1小时前.
        if (r < 45 * ONE_MINUTE) {
            long minutes = toMinutes(r);
            return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        }
        if (r < ONE_DAY) {
            long hours = toHours(r);
            return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        }
        // Any gap from one to two days reads 昨天, regardless of calendar day.
        if (r < ONE_DAY * 2) {
            return "昨天";
        }
        if (r < 30 * ONE_DAY) {
            long days = toDays(r);
            return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        }
        // 48 weeks is 336 days. For example, 50 days gives 50/30 = 1, so 1月前, while 400 days gives
        // 13 months / 12 = 1, so 1年前.
        if (r < 48 * ONE_WEEK) {
            long months = toMonths(r);
            return (months <= 0 ? 1 : months) + ONE_MONTH_AGO;
        } else {
            long years = toYears(r);
            return (years <= 0 ? 1 : years) + ONE_YEAR_AGO;
        }
    }

    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    /**
     * Integer division truncates at every step, so partial units are dropped.
     */
    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12L;
    }

    public static long getTimestampOfDateTime(LocalDateTime localDateTime) {
        ZoneId zone = ZoneId.systemDefault();
        Instant instant = localDateTime.atZone(zone).toInstant();
        return instant.toEpochMilli();
    }

    /**
     * Prints the label for one fixed sample time.
     */
    public static void main(String[] argc) throws Exception {

        System.out.println(format("2020/03/04 15:35:35"));

    }

    /**
     * time is unboxed, so a null argument throws; the date is rendered in the default time zone.
     */
    public static String getFormatTime(Long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return simpleDateFormat.format(new Date(time));
    }
}
