// Stand-in for the Umeng share and sign-in SDK (no registry serves it), written from this project's callers.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image to share, or the thumbnail of a shared link: a bitmap, a drawable resource or a URL.
 */
public class UMImage {
    private Bitmap mBitmap;
    private int mResId;
    private String mUrl;

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        mResId = resId;
    }

    public UMImage(Context context, String url) {
        mUrl = url;
    }
}
