package com.prirebex.qdz.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Text helpers.
 */
public class StringUtils {

    private static final Pattern BLANK = Pattern.compile("\\s+");

    /**
     * Replaces the characters from start (inclusive) to end (exclusive) with '*'. An end of 0 (or
     * past the text) masks to the end of the text. For example (3, 7, "13812345678") gives
     * "138****5678" and (1, 0, "张三") gives "张*". Null gives "".
     */
    public static String MaskString(int start, int end, String text) {
        if (text == null) {
            return "";
        }
        int length = text.length();
        int from = Math.max(0, start);
        int to = (end <= 0 || end > length) ? length : end;
        if (from >= to) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, from));
        for (int i = from; i < to; i++) {
            builder.append('*');
        }
        builder.append(text.substring(to));
        return builder.toString();
    }

    /**
     * Place text from province, city and county names joined without separator. A city equal to
     * the province (the municipalities, e.g. 北京市 北京市 朝阳区) or the placeholder "市辖区" is
     * left out, as are empty parts: "北京市朝阳区".
     */
    public static String ReplaceCity(String province, String city, String county) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(province)) {
            builder.append(province.trim());
        }
        if (!TextUtils.isEmpty(city) && !city.trim().equals(province == null ? null : province.trim())
                && !"市辖区".equals(city.trim())) {
            builder.append(city.trim());
        }
        if (!TextUtils.isEmpty(county)) {
            builder.append(county.trim());
        }
        return builder.toString();
    }

    /**
     * The text without any whitespace (spaces, tabs, line breaks). Null gives "".
     */
    public static String replaceBlank(String text) {
        if (text == null) {
            return "";
        }
        return BLANK.matcher(text).replaceAll("");
    }
}
