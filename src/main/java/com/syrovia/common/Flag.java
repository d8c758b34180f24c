/*
 * A mutable boolean holder whose text parsing reads mainly the first character of the trimmed
 * input. Equality accepts another Flag, a Boolean, a StringUtils value or a String, comparing by
 * parsed value, and the hash matches the one Boolean uses.
 */
package com.syrovia.common;

import android.text.TextUtils;

/**
 * 将字符串换算成开关。
 */
public final class Flag {
    /**
     * 开关值。
     */
    public boolean value;

    /**
     * 构造一个值为假的开关。
     */
    public Flag() {
    }

    /**
     * 构造一个初始指定值的开关。
     *
     * @param defaultValue 初始值
     */
    public Flag(boolean defaultValue) {
        value = defaultValue;
    }

    /**
     * 将文本解析为开关值。
     * <ul>
     * <li>真：1~9、Y/y、T/t、+、on；</li>
     * <li>假：0、N/n、F/f、-、off 及单独的 O/o；</li>
     * </ul>
     * 其它文本或空文本返回 defaultValue。
     */
    public static boolean parseBoolean(String res, boolean defaultValue) {
        if (TextUtils.isEmpty(res)) {
            return defaultValue;
        }
        // Trimming lets " yes" parse; text of only whitespace falls back to defaultValue.
        res = res.trim();
        if (TextUtils.isEmpty(res)) {
            return defaultValue;
        }
        // Apart from o/O, only the first character counts: "yellow" and "2x" are true, "-5" is
        // false.
        switch (res.charAt(0)) {
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
            case 'Y': // Yes
            case 'y':
            case 'T': // True
            case 't':
            case '+': // 正号是True
                return true;
            case '0': // False
            case 'N': // No
            case 'n':
            case 'F': // False
            case 'f':
            case '-': // 负号是False
                return false;
            case 'O': // On or Off
            case 'o':
                if (res.length() == 1) { // 无法辨别，按False
                    return false;
                }
                // "on" is true; "off", "ox" and any other second character give false.
                return res.charAt(1) == 'n' || res.charAt(1) == 'N'; // On：返回true，Off：返回false
            default: // 错误
                break;
        }
        return defaultValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o instanceof Flag) {
            Flag v = (Flag) o;
            return v != null && value == v.value;
        } else if (o instanceof Boolean) {
            Boolean v = (Boolean) o;
            return v != null && value == v.booleanValue();
        } else if (o instanceof StringUtils) {
            // The wrapped text is parsed the same way as a plain String.
            return matchesString(((StringUtils) o).value);
        } else if (o instanceof String) {
            return matchesString((String) o);
        } else {
            return super.equals(o);
        }
    }

    @Override
    public final int hashCode() {
        // The same values Boolean.hashCode uses, so a Flag and a Boolean holding the same value
        // hash alike.
        return value ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return value ? "yes" : "no";
    }

    private boolean matchesString(String v) {
        if (TextUtils.isEmpty(v)) {
            return false;
        }
        // Unrecognised text parses as false, so a false Flag equals "maybe" while a true Flag does
        // not.
        return value == parseBoolean(v, false);
    }
}
