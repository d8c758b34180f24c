/*
 * Wraps one int and converts between numbers and text. The static helpers format values as
 * zero-padded hex with an optional space or 0x prefix. parse reads decimal, 0x-hex or 0b-binary
 * text, or an Integer, HexInteger or StringUtils input, into a new instance, and returns null when
 * it cannot. equals treats an Integer, another HexInteger, or text matching the decimal form as
 * the same value, and hashCode returns the raw value so it agrees with equals for Integer and
 * HexInteger inputs.
 */
package com.syrovia.common;

import android.text.TextUtils;

import com.syrovia.common.HexUtils.HexStyle;

/**
 * 用于解析包含整型和16进制整型的文本
 */
public final class HexInteger {

    public static String toHex(int value) {
        return toHex(value, false, HexStyle.None);
    }

    public static String toHex(byte b, boolean isUpperCase) {
        return toHex(b, isUpperCase, HexStyle.None);
    }

    public static String toHex(byte b, boolean isUpperCase, HexStyle style) {
        // Masking with 0xFF keeps a negative byte non-negative, so (byte) -1 becomes 255 and
        // prints as ff instead of ffffffff.
        return toHex(b & 0xFF, isUpperCase, style);
    }

    public static String toHex(int value, boolean isUpperCase, HexStyle style) {
        String head = "";
        switch (style) {
            case Space:
                head += ' ';
                break;
            case WithOx:
                head += "0x";
                break;
            case None:
                break;
        }

        String format;
        // The digit count follows the size: 0..0xFF gives two digits, 0x100..0xFFFF gives four,
        // and anything larger or negative gives eight. For example, 300 prints as 012c and -1 as
        // ffffffff.
        if (value < 0x10000 && value >= 0) {
            if (value >= 0x100) {
                format = head + "%04" + (isUpperCase ? 'X' : 'x');
                return String.format(format, value);
            }

            format = head + "%02" + (isUpperCase ? 'X' : 'x');
            return String.format(format, value);
        }

        format = head + "%08" + (isUpperCase ? 'X' : 'x');
        return String.format(format, value);
    }

    public static int toShort(byte a, byte b) {
        // Combines two bytes little-endian, with a as the low byte and b as the high one; a=0x34,
        // b=0x12 gives 0x1234, and the result always lies in 0..65535.
        return ((int) a & 0xff) | ((int) b & 0xff) << 8;
    }

    public int value;

    public HexInteger() {
    }

    public HexInteger(int v) {
        value = v;
    }

    /**
     * Keeps only the low 32 bits, so hex text such as ffffffff, parsed as the long 4294967295, is
     * stored as -1.
     */
    private HexInteger(long v) {
        value = (int) v;
    }

    public static HexInteger parse(Object o) {
        if (o == null) {
            return null;
        } else if (o instanceof Integer) {
            return new HexInteger((int) o);
        } else if (o instanceof HexInteger) {
            return new HexInteger(((HexInteger) o).value);
        }

        if (o instanceof StringUtils) {
            o = ((StringUtils) o).text;
        }

        if (o instanceof String) {
            String s = ((String) o).trim();
            if (TextUtils.isEmpty(s)) {
                return null;
            }

            try {
                // The prefix is checked only for text longer than two characters, so a bare "0x"
                // falls through to parseInt, throws, and yields null.
                if (s.length() > 2) {
                    String head = s.substring(0, 2);
                    if (head.compareToIgnoreCase("0x") == 0) {
                        return new HexInteger(Long.parseLong(s.substring(2), 16));
                    } else if (head.compareToIgnoreCase("0b") == 0) {
                        return new HexInteger(Long.parseLong(s.substring(2), 2));
                    }
                }
                return new HexInteger(Integer.parseInt(s));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other instanceof Integer) {
            Integer v = (Integer) other;
            return v != null && value == v;
        } else if (other instanceof HexInteger) {
            HexInteger v = (HexInteger) other;
            return v != null && value == v.value;
        } else if (other instanceof StringUtils) {
            return equalsText(((StringUtils) other).text);
        } else if (other instanceof String) {
            return equalsText((String) other);
        }
        return super.equals(other);
    }

    private boolean equalsText(String v) {
        if (TextUtils.isEmpty(v)) {
            return false;
        }
        // Text is matched against the decimal form only, so "0x10" does not equal a value of 16.
        return this.toString().equals(v);
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
