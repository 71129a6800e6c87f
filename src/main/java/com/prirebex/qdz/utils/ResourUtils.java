package com.prirebex.qdz.utils;

import androidx.core.content.ContextCompat;

import com.prirebex.qdz.base.QdzApplication;

/**
 * Reads resources through the application context.
 */
public class ResourUtils {

    /**
     * The colour value of a colour resource id.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(QdzApplication.getContext(), colorRes);
    }
}
