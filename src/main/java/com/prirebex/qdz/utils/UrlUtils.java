package com.prirebex.qdz.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.prirebex.qdz.buyer.wedview.HomeScanWedActivity;

/**
 * Opens links that come from the server's configuration.
 */
public class UrlUtils {

    /**
     * Opens url: web addresses (http/https) in the app's web page screen under title, any other
     * scheme (an app link) with whichever app handles it. An empty url, or a scheme no app
     * handles, does nothing.
     */
    public static void disposeUrl(Activity activity, String url, String title) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        String link = url.trim();
        String scheme = Uri.parse(link).getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            HomeScanWedActivity.createWed(activity, link, title);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            // No app for this link.
        }
    }
}
