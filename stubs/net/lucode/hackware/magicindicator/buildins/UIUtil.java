// Stand-in for the MagicIndicator library (no registry serves it), written from this project's callers.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * Unit conversion for indicator sizes.
 */
public final class UIUtil {

    private UIUtil() {
    }

    /**
     * Converts dp to whole pixels, rounded to nearest.
     */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
