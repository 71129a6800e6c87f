package com.prirebex.qdz.constant;

/**
 * App-wide values of the signed-in user, set at login and on the mine pages and cleared when the
 * server reports the token invalid (TokenInterceptor).
 */
public class Constant {

    public static String userId;
    public static String userName;
    /**
     * Whether the signed-in user is a health ambassador.
     */
    public static boolean isAmbassador;
}
