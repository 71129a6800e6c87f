package com.prirebex.qdz.utils;

import android.content.res.Resources;

/**
 * Unit conversion that needs no context (uses the system display metrics).
 */
public class MyDensityUtils {

    /**
     * Converts dp to whole pixels, rounded to the nearest pixel.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
