package com.prirebex.qdz.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for prices, amounts and counts. Rounding is half-up unless a method says
 * otherwise; no thousands separators.
 */
public class MathUtil {

    private static final String SIGN = "¥";

    /** Two decimals: 12.5 gives "12.50". */
    public static String priceForAppWithOutSign(double price) {
        return scale(decimal(price), 2);
    }

    /** Two decimals from a numeric text: "12.5" gives "12.50"; blank gives "0.00". */
    public static String priceForAppWithOutSign(String price) {
        BigDecimal value = decimal(price);
        return value == null ? price : scale(value, 2);
    }

    /** Two decimals with the currency sign: 12.5 gives "¥12.50". */
    public static String priceForAppWithSign(double price) {
        return SIGN + priceForAppWithOutSign(price);
    }

    /** Two decimals with the currency sign from a numeric text: "12.5" gives "¥12.50". */
    public static String priceForAppWithSign(String price) {
        return SIGN + priceForAppWithOutSign(price);
    }

    /** At most two decimals, trailing zeros dropped: 100.0 gives "100", 5.5 gives "5.5". */
    public static String priceForAppWithOutSignOrKeep2decimal(double value) {
        return strip(decimal(value), 2);
    }

    /** At most one decimal, trailing zero dropped: 8.5 gives "8.5", 8.0 gives "8". */
    public static String priceForAppWithOutSignOrKeep1decimal(double value) {
        return strip(decimal(value), 1);
    }

    /** Whole number, rounded half-up: 12.5 gives "13". */
    public static String priceForAppRound(double price) {
        return scale(decimal(price), 0);
    }

    /** Whole number from a numeric text, rounded half-up: "12.5" gives "13"; blank gives "0". */
    public static String priceForAppRound(String price) {
        BigDecimal value = decimal(price);
        return value == null ? price : scale(value, 0);
    }

    /**
     * Whole number rounded up (进一): 12.01 gives "13". For amounts paid in contribution value,
     * where a fraction still costs a whole unit; callers add the unit text.
     */
    public static String priceForAppRoundWithSignjin(double price) {
        return decimal(price).setScale(0, RoundingMode.CEILING).toPlainString();
    }

    /** Two decimals: 3 gives "3.00". */
    public static String keep2decimal(double value) {
        return scale(decimal(value), 2);
    }

    /** One decimal: 1.2345 gives "1.2". */
    public static String keep1decimal(double value) {
        return scale(decimal(value), 1);
    }

    /** At most two decimals, trailing zeros dropped: 100.0 gives "100", 99.9 gives "99.9". */
    public static String keepMost2Decimal(double value) {
        return strip(decimal(value), 2);
    }

    /**
     * Two decimals from a numeric text: "8" gives "8.00"; blank gives "0.00"; text that is not a
     * number comes back unchanged.
     */
    public static String stringKeep2Decimal(String value) {
        BigDecimal number = decimal(value);
        return number == null ? value : scale(number, 2);
    }

    private static BigDecimal decimal(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(value);
    }

    /** Zero for blank text, null for text that is not a number. */
    private static BigDecimal decimal(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String scale(BigDecimal value, int decimals) {
        return value.setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    private static String strip(BigDecimal value, int decimals) {
        BigDecimal rounded = value.setScale(decimals, RoundingMode.HALF_UP);
        if (rounded.signum() == 0) {
            return "0";
        }
        return rounded.stripTrailingZeros().toPlainString();
    }
}
