package com.prirebex.qdz.widgets;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.prirebex.qdz.holder.ShareBean;
import com.prirebex.qdz.utils.MyToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares links and images to WeChat (chats or Moments) through Umeng. Without WeChat installed
 * nothing is sent and a toast says so; the outcome of a share is also shown as a toast.
 */
public class ShareUtils {

    /**
     * Shares the bean's link with its title, text (as the description) and image URL (as the
     * thumbnail, if any).
     */
    public static void showShare(Activity activity, SHARE_MEDIA platform, ShareBean bean) {
        UMImage thumb = TextUtils.isEmpty(bean.img) ? null : new UMImage(activity, bean.img);
        shareWeb(activity, platform, bean, thumb);
    }

    /**
     * Same as {@link #showShare(Activity, SHARE_MEDIA, ShareBean)}, with a drawable resource as the
     * thumbnail.
     */
    public static void showShare(Activity activity, SHARE_MEDIA platform, ShareBean bean, int thumbRes) {
        shareWeb(activity, platform, bean, new UMImage(activity, thumbRes));
    }

    /**
     * Shares a picture, such as a poster drawn from a view.
     */
    public static void WxBitmapShare(Activity activity, Bitmap bitmap, SHARE_MEDIA platform) {
        if (!checkInstalled(activity, platform)) {
            return;
        }
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(new UMImage(activity, bitmap))
                .setCallback(new ToastShareListener(activity))
                .share();
    }

    private static void shareWeb(Activity activity, SHARE_MEDIA platform, ShareBean bean, UMImage thumb) {
        if (!checkInstalled(activity, platform)) {
            return;
        }
        UMWeb web = new UMWeb(bean.URL);
        web.setTitle(bean.title);
        web.setDescription(bean.text);
        if (thumb != null) {
            web.setThumb(thumb);
        }
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new ToastShareListener(activity))
                .share();
    }

    private static boolean checkInstalled(Activity activity, SHARE_MEDIA platform) {
        if (UMShareAPI.get(activity).isInstall(activity, platform)) {
            return true;
        }
        MyToast.showShort(activity, "请先安装微信客户端");
        return false;
    }

    /**
     * Reports success, failure and cancel of a share as toasts.
     */
    private static class ToastShareListener implements UMShareListener {

        private final Activity mActivity;

        ToastShareListener(Activity activity) {
            mActivity = activity;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyToast.showShort(mActivity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyToast.showShort(mActivity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyToast.showShort(mActivity, "分享已取消");
        }
    }
}
