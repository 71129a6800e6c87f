package com.prirebex.qdz.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filters for EditTexts.
 */
public class FilterUtil {

    /**
     * A filter that lets through only characters matching regex (a character-class pattern such
     * as "[A-Za-z0-9_]+", tested one character at a time). Other typed or pasted characters are
     * dropped and a toast says so.
     */
    public static InputFilter getInputFilter(final Context context, String regex) {
        final Pattern pattern = Pattern.compile(regex);
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (start >= end) {
                    return null;
                }
                StringBuilder kept = new StringBuilder();
                boolean dropped = false;
                int i = start;
                while (i < end) {
                    int codePoint = Character.codePointAt(source, i);
                    String ch = new String(Character.toChars(codePoint));
                    if (pattern.matcher(ch).matches()) {
                        kept.append(ch);
                    } else {
                        dropped = true;
                    }
                    i += Character.charCount(codePoint);
                }
                if (!dropped) {
                    return null;
                }
                if (context != null) {
                    MyToast.showShort(context, "不支持输入特殊字符");
                }
                return kept.toString();
            }
        };
    }
}
