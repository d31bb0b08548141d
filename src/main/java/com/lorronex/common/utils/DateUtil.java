package com.lorronex.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting. Stored and server times use "yyyy-MM-dd HH:mm:ss" in the device's
 * time zone.
 */
public final class DateUtil {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtil() {
    }

    /**
     * text parsed with pattern, or null when it does not match.
     */
    public static Date getDateFromString(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // A new SimpleDateFormat on each call, since the class is not thread-safe; parse reads
            // a leading match and ignores trailing text.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Milliseconds since the epoch of a "yyyy-MM-dd HH:mm:ss" time (a plain number is taken as
     * milliseconds already); 0 when it cannot be read.
     */
    public static long getDateTime(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        String trimmed = text.trim();
        // All digits count as epoch milliseconds; more than 19 digits overflow and Long.parseLong
        // throws NumberFormatException.
        if (trimmed.matches("\\d+")) {
            return Long.parseLong(trimmed);
        }
        // An ISO-style "T" between date and time is read by turning it into a space.
        Date date = getDateFromString(trimmed.replace('T', ' '), DATE_TIME);
        return date == null ? 0 : date.getTime();
    }

    /**
     * How long ago time (ms) was: 刚刚 under a minute, N分钟前, N小时前, N天前 under a week, then the
     * date as yyyy-MM-dd; "" for 0.
     */
    public static String getTimeFormatText(long time) {
        // 0 is what getDateTime gives for unreadable text, so such a time shows as "".
        if (time <= 0) {
            return "";
        }
        // A time in the future gives a negative diff and shows as 刚刚.
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Counts are floored: a difference of 119 minutes shows as 1小时前.
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return getStringFormatDateTime(new Date(time), "yyyy-MM-dd");
    }

    public static String getStringFormatDateTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * date as "MM-dd HH:mm".
     */
    public static String getStringFormatTime(Date date) {
        return getStringFormatDateTime(date, "MM-dd HH:mm");
    }

    /**
     * time (ms) as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getStringDateTime(long time) {
        return getStringFormatDateTime(new Date(time), DATE_TIME);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getStringCurrentDateTime() {
        return getStringDateTime(System.currentTimeMillis());
    }

    /**
     * A duration in milliseconds as "mm:ss", or "H:mm:ss" from one hour on.
     */
    public static String longTimeToStrTime(long duration) {
        // Negative durations count as 0. 3,725,000 ms gives "1:02:05" and 65,000 ms gives "01:05";
        // Locale.US keeps the digits ASCII.
        long seconds = Math.max(0, duration) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
