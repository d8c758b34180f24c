package com.zaldario.approve.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 精确计算: the form's number and formula arithmetic in BigDecimal, and numbers as plain text
 * (no exponent, no trailing zeros), with thousands separators or rounded to a scale.
 */
public class BigDecimalUtil {

    public static double add(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).doubleValue();
    }

    public static double sub(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double sub(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).doubleValue();
    }

    public static double mul(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double divide(double a, double b) {
        return new BigDecimal(Double.toString(a)).divide(new BigDecimal(Double.toString(b)), 10, RoundingMode.HALF_UP).doubleValue();
    }

    /** A number as plain text; text that is no number comes back as it is. */
    public static String getString(String value) {
        if (value == null) return null;
        try {
            BigDecimal d = new BigDecimal(value.trim()).stripTrailingZeros();
            return d.signum() == 0 ? "0" : d.toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String getString(double value) {
        return getString(Double.toString(value));
    }

    public static String getThousandsSeparation(String value) {
        String plain = getString(value);
        try {
            BigDecimal d = new BigDecimal(plain);
            DecimalFormat format = new DecimalFormat("#,##0.##########");
            return format.format(d);
        } catch (Exception e) {
            return plain;
        }
    }

    public static String round(String value, int scale) {
        try {
            return new BigDecimal(value.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return value;
        }
    }
}
