package com.prirebex.qdz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prirebex.qdz.R;

/**
 * Image loading with Glide. Loads for a destroyed or finishing activity are skipped, as Glide
 * refuses them.
 */
public class GlideUtils {

    /**
     * Loads url (a web address or a local file path) into imageView.
     */
    public static void load(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager == null || imageView == null) {
            return;
        }
        manager.load(url).into(imageView);
    }

    /**
     * Loads a drawable or mipmap resource into imageView.
     */
    public static void load(Context context, int resId, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager == null || imageView == null) {
            return;
        }
        manager.load(resId).into(imageView);
    }

    /**
     * Loads url with adjustViewBounds on, so a wrap-content side follows the picture's aspect.
     */
    public static void loadAdjustViewBounds(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager == null || imageView == null) {
            return;
        }
        imageView.setAdjustViewBounds(true);
        manager.load(url).into(imageView);
    }

    /**
     * Loads url, showing the app's default picture (default_no) while loading and when the load
     * fails or url is empty.
     */
    public static void loadIsError(Context context, String url, ImageView imageView) {
        loadIsError(context, url, imageView, R.mipmap.default_no);
    }

    /**
     * Loads url, showing errorRes while loading and when the load fails or url is empty.
     */
    public static void loadIsError(Context context, String url, ImageView imageView, int errorRes) {
        RequestManager manager = with(context);
        if (manager == null || imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(errorRes)
                .error(errorRes)
                .fallback(errorRes);
        manager.load(url).apply(options).into(imageView);
    }

    /**
     * Loads a head portrait cropped to a circle; when the load fails or url is empty, errorRes is
     * shown, also cropped to a circle.
     */
    public static void loadHeadPortraitIsError(Context context, String url, ImageView imageView, int errorRes) {
        RequestManager manager = with(context);
        if (manager == null || imageView == null) {
            return;
        }
        manager.load(url)
                .apply(RequestOptions.circleCropTransform())
                .error(manager.load(errorRes).apply(RequestOptions.circleCropTransform()))
                .into(imageView);
    }

    /**
     * Loads url centre-cropped with rounded corners of radius pixels.
     */
    public static void loadRadiusImg(Context context, int radius, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager == null || imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)));
        manager.load(url).apply(options).into(imageView);
    }

    private static RequestManager with(Context context) {
        if (context == null) {
            return null;
        }
        Activity activity = findActivity(context);
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return null;
        }
        return Glide.with(context);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
