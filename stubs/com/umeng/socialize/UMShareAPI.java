// Stand-in for the Umeng share and sign-in SDK (no registry serves it), written from this project's callers.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Entry to sign-in. The stand-in answers as a phone without WeChat: nothing is installed and every
 * sign-in fails through the listener, on the main thread after the call returns.
 */
public class UMShareAPI {
    /** Error text given for a platform app that is not installed. */
    static final String NOT_INSTALLED = "2008 WeChat is not installed";

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Whether the platform's app is installed; always false here.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /**
     * Asks the platform for the signed-in user's info. Here listener gets onStart and then onError
     * (action {@link UMAuthListener#ACTION_GET_PROFILE}), never onComplete.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable(NOT_INSTALLED));
        });
    }

    /**
     * Releases what the SDK holds for the current activity.
     */
    public void release() {
        sInstance = null;
    }
}
