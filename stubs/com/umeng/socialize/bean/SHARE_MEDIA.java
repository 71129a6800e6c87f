// Stand-in for the Umeng share and sign-in SDK (no registry serves it), written from this project's callers.
package com.umeng.socialize.bean;

/**
 * The platforms the app shares to and signs in with: WeChat chats and WeChat Moments.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
