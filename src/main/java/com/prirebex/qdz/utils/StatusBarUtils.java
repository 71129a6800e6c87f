package com.prirebex.qdz.utils;

import android.content.Context;

/**
 * Status bar measurements.
 */
public class StatusBarUtils {

    /**
     * Height of the status bar in pixels, from the system dimen status_bar_height; 0 when the
     * system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
