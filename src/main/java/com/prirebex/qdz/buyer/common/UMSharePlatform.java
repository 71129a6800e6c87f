package com.prirebex.qdz.buyer.common;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Third-party sign-in: asks the platform (WeChat) for the user's info as soon as it is made; the
 * answer comes later through the callback, with the platform's user fields (unionid, uid, openid,
 * name, screen_name, iconurl) or as a failure.
 */
public class UMSharePlatform {

    private LoginSuccessCallback callback;

    public interface LoginSuccessCallback {
        void getLoginData(Map<String, String> list);

        void getLoginFail();
    }

    public UMSharePlatform(Activity activity, SHARE_MEDIA media) {
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (callback != null) {
                    callback.getLoginData(data);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (callback != null) {
                    callback.getLoginFail();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (callback != null) {
                    callback.getLoginFail();
                }
            }
        });
    }

    public void setCallback(LoginSuccessCallback callback) {
        this.callback = callback;
    }
}
