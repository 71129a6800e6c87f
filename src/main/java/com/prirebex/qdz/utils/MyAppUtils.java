package com.prirebex.qdz.utils;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * The signed-in user's values, as stored at login (LoginActivity) and refreshed by the mine
 * pages. Each is "" when no user is signed in; an empty token means logged out.
 */
public class MyAppUtils {

    public static String getUserToken() {
        return SPStaticUtils.getString("token", "");
    }

    public static String getUserId() {
        return SPStaticUtils.getString("user_id", "");
    }

    public static String getVipId() {
        return SPStaticUtils.getString("vipId", "");
    }

    public static String getPublicId() {
        return SPStaticUtils.getString("publicId", "");
    }
}
