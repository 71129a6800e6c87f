package com.prirebex.qdz.utils;

import android.content.Context;

/**
 * Unit conversion with a given context's display metrics.
 */
public class DensityUtil {

    /**
     * Converts dp to whole pixels, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
