package com.prirebex.qdz.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting in the device's time zone.
 */
public class TimeUtil {

    /** Below this a timestamp is taken as seconds (it would be before 1973 in milliseconds). */
    private static final long SECONDS_LIMIT = 100000000000L;

    /** Date texts the server sends, tried in order. */
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMddHHmmss", "yyyyMMdd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy.MM.dd HH:mm", "yyyy.MM.dd"
    };

    /**
     * A date text such as "20301231" (also "2030-12-31", with or without a time) as epoch
     * milliseconds; 0 when empty or not a date.
     */
    public static long Date2ms(String date) {
        Date parsed = parse(date);
        return parsed == null ? 0L : parsed.getTime();
    }

    /**
     * The day of the given epoch milliseconds as "yyyy-MM-dd"; "" for 0 or less (no date).
     */
    public static String formatDay(long millis) {
        if (millis <= 0) {
            return "";
        }
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * A time text from the server (a date text like "2020-11-04 12:30:00", or a timestamp in
     * seconds or milliseconds) in pattern, e.g. "yyyy.MM.dd". Empty input gives ""; text that is
     * not a time comes back unchanged.
     */
    public static String timeTransition(String time, String pattern) {
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(time.trim())) {
            return "";
        }
        String text = time.trim();
        if (text.matches("\\d{10,13}")) {
            return format(toMillis(Long.parseLong(text)), pattern);
        }
        Date parsed = parse(text);
        return parsed == null ? time : format(parsed.getTime(), pattern);
    }

    /**
     * A timestamp (milliseconds, or seconds for values that are too small to be milliseconds)
     * as "yyyy-MM-dd HH:mm:ss".
     */
    public static String timestamp4Date(long timestamp) {
        return format(toMillis(timestamp), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A remaining duration in milliseconds as "HH:mm:ss.S" with tenths of a second, e.g. 3723400
     * gives "01:02:03.4". Hours go past 24 rather than wrapping; 0 or less gives "00:00:00.0".
     */
    public static String transferTime(long millis) {
        if (millis <= 0) {
            return "00:00:00.0";
        }
        long hours = millis / 3600000L;
        long minutes = millis % 3600000L / 60000L;
        long seconds = millis % 60000L / 1000L;
        long tenths = millis % 1000L / 100L;
        return String.format(Locale.US, "%02d:%02d:%02d.%d", hours, minutes, seconds, tenths);
    }

    private static long toMillis(long timestamp) {
        return timestamp > 0 && timestamp < SECONDS_LIMIT ? timestamp * 1000L : timestamp;
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String text = date.trim();
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date parsed = format.parse(text, position);
            if (parsed != null && position.getIndex() == text.length()) {
                return parsed;
            }
        }
        return null;
    }
}
