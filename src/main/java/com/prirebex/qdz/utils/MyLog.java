package com.prirebex.qdz.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logging through android.util.Log.
 */
public class MyLog {

    /** Logcat cuts lines at about 4000 bytes; 1000 characters stay under that even for CJK text. */
    private static final int SEGMENT_LENGTH = 1000;

    /**
     * Debug log. With args, msg is a String.format pattern; without, it is logged as is.
     */
    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    /**
     * Debug log for long text (request lines and bodies): when segmented is true the message is
     * logged in pieces of 1000 characters, so logcat does not cut it off.
     */
    public static void d(String tag, String msg, boolean segmented) {
        if (!segmented) {
            Log.d(tag, String.valueOf(msg));
            return;
        }
        logSegments(Log.DEBUG, tag, String.valueOf(msg));
    }

    /**
     * Error log. With args, msg is a String.format pattern; without, it is logged as is.
     */
    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    /**
     * Logs json pretty-printed with an indent of 2 (text that is not a JSON object or array is
     * logged as is), in pieces short enough for logcat.
     */
    public static void json(String tag, String json) {
        String text = json == null ? "null" : json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (JSONException e) {
            // Not valid JSON: keep the raw text.
        }
        logSegments(Log.DEBUG, tag, text);
    }

    private static String format(String msg, Object... args) {
        if (msg == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }

    private static void logSegments(int priority, String tag, String text) {
        if (text.length() <= SEGMENT_LENGTH) {
            Log.println(priority, tag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += SEGMENT_LENGTH) {
            Log.println(priority, tag, text.substring(start, Math.min(text.length(), start + SEGMENT_LENGTH)));
        }
    }
}
