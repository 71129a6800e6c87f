package com.prirebex.qdz.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class RegexUtil {

    /** 6 to 20 printable ASCII characters (letters, digits, symbols), no spaces. */
    private static final Pattern QDZ_PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,20}$");

    /**
     * True when password has the app's password format: 6 to 20 letters, digits or ASCII
     * symbols, without spaces or other characters.
     */
    public static boolean QdzPsw(String password) {
        return password != null && QDZ_PASSWORD.matcher(password).matches();
    }

    /**
     * True when value holds something: not null, not blank and not the text "null". Callers
     * treat a false result as a missing value.
     */
    public static boolean hasValue(String value) {
        return !TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim()) && !"null".equalsIgnoreCase(value.trim());
    }
}
