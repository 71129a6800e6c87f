package com.prirebex.qdz.update.utils;

/**
 * View helpers.
 */
public class ViewUtil {

    /** Taps closer together than this count as one. */
    private static final long MIN_CLICK_INTERVAL = 500L;

    private static long lastClickTime;

    /**
     * True when called again within 500 ms of the last accepted tap (anywhere in the app); the
     * caller then drops the tap. A false result records this tap as the last accepted one.
     */
    public static synchronized boolean fastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
