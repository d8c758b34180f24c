/*
 * Byte and enum helpers plus an immutable record of a value format, a name and four flags. The
 * toHexString overloads all end in the four-argument version. writeBytes copies ranges, including
 * overlapping ones within one array. copyMessage duplicates an Android Message, and parseEnum
 * turns an enum, a name or a number into an enum constant.
 */
package com.syrovia.common;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.syrovia.data.ValueFormat;

/**
 * 字节数组工具类。
 */
@SuppressWarnings("UnusedDeclaration")
public class BytesUtils {
    /**
     * 十六进制显示的格式。
     */
    public enum HexStyle {
        /**
         * 表示仅仅用连续的十六进制字符表示，如 FF10。
         */
        None,
        /**
         * 表示仅仅用空格分隔的十六进制字符表示，如 FF 10。
         */
        Space,
        /**
         * 表示仅仅用 0x 为前缀的十六进制字符表示，如 0xFF, 0x10。
         */
        WithOx
    };

    /**
     * These fields are set only through the six-argument constructor, which every other
     * constructor delegates to.
     */
    public final ValueFormat format;
    public final String name;
    public final boolean cached;
    public final boolean trimmed;
    public final boolean allowEmpty;
    public final boolean ignoreCase;

    public BytesUtils(ValueFormat format, String name) {
        this(format, name, false, false, false, false);
    }

    public BytesUtils(ValueFormat format, String name, boolean cached, boolean allowEmpty, boolean ignoreCase) {
        // The cached argument is kept, and trimmed is false.
        this(format, name, cached, false, allowEmpty, ignoreCase);
    }

    public BytesUtils(ValueFormat format, String name, boolean cached, boolean trimmed, boolean allowEmpty, boolean ignoreCase) {
        this.format = format;
        this.name = name;
        this.cached = cached;
        this.trimmed = trimmed;
        this.allowEmpty = allowEmpty;
        this.ignoreCase = ignoreCase;
    }

    /**
     * Keeps everything from data except the format, which is replaced.
     */
    public BytesUtils(BytesUtils data, ValueFormat format) {
        this(format, data.name, data.cached, data.trimmed, data.allowEmpty, data.ignoreCase);
    }

    public BytesUtils(BytesUtils data, boolean trimmed) {
        // trimmed is taken from the argument, as in the overloads below.
        this(data.format, data.name, data.cached, trimmed, data.allowEmpty, data.ignoreCase);
    }

    public BytesUtils(BytesUtils data, String name, boolean trimmed) {
        this(data.format, name, data.cached, trimmed, data.allowEmpty, data.ignoreCase);
    }

    public BytesUtils(BytesUtils data, String name, boolean cached, boolean trimmed) {
        // The cached and trimmed arguments are both kept.
        this(data.format, name, cached, trimmed, data.allowEmpty, data.ignoreCase);
    }

    /**
     * 将指定的字节数组转换为以 0x 为前缀、逗号分隔的十六进制字符串。
     *
     * @param bytes 待转换的字节数组。
     * @return 返回按照指定要求转换好的十六进制字符串。
     */
    public static String toHexString(byte[] bytes) {
        return (bytes == null) ? null : toHexString(bytes, 0, bytes.length, HexStyle.WithOx);
    }

    /**
     * 将指定的字节数组按照指定格式转换为对应的十六进制字符串。
     *
     * @param bytes 待转换的字节数组。
     * @param format 输出的格式。
     * @return 返回按照指定要求转换好的十六进制字符串。
     */
    public static String toHexString(byte[] bytes, HexStyle format) {
        return (bytes == null) ? null : toHexString(bytes, 0, bytes.length, format);
    }

    /**
     * 将指定的字节数组转换为以 0x 为前缀、逗号分隔的十六进制字符串。
     *
     * @param bytes 待转换的字节数组。
     * @param start 数组的起始位置。
     * @param count 结束位置（不包含），小于 0 时表示数组长度。
     * @return 返回按照指定要求转换好的十六进制字符串。
     */
    public static String toHexString(byte[] bytes, int start, int count) {
        return (bytes == null) ? null : toHexString(bytes, start, count, HexStyle.WithOx);
    }

    /**
     * 将指定的字节数组按照指定格式转换为对应的十六进制字符串。
     *
     * @param bytes 待转换的字节数组。
     * @param start 数组的起始位置。
     * @param count 结束位置（不包含），小于 0 时表示数组长度。
     * @param format 输出的格式。
     * @return 返回按照指定要求转换好的十六进制字符串。
     */
    public static String toHexString(byte[] bytes, int start, int count, HexStyle format) {
        // count is really an exclusive end index, so start 2 with count 5 formats bytes 2, 3 and
        // 4.
        if (bytes == null)
            return null;

        if (count < 0)
            count = bytes.length;

        // This also covers an empty array with count -1, since count becomes 0 and start 0 is not
        // below it.
        if (start >= count)
            return "";

        StringBuilder sb = new StringBuilder();
        // prefix goes before each byte: "0x" or "" for the first, then one of "", " " or ", 0x".
        // So two bytes in WithOx give "0x..", then ", 0x..", and nothing trails the last byte.
        for (String prefix = (format == HexStyle.WithOx) ? "0x" : ""; ; ) {
            sb.append(prefix);
            sb.append(HexInteger.toHex(bytes[start++], false));
            if (start >= count)
                break;

            switch (format) {
                case None:
                    prefix = "";
                    break;

                case Space:
                    prefix = " ";
                    break;

                default:
                    prefix = ", 0x";
                    break;
            }
        }
        return sb.toString();
    }

    public static void writeBytes(byte[] dstBuf, int dstPos, byte[] srcBuf) {
        if (srcBuf != null && srcBuf.length > 0)
            writeBytes(dstBuf, dstPos, srcBuf, 0, srcBuf.length);
    }

    /**
     * srcEnd is exclusive. When both buffers are the same array and the target lies after the
     * source, a forward copy would overwrite source bytes before reading them.
     */
    public static void writeBytes(byte[] dstBuf, int dstPos, byte[] srcBuf, int srcPos, int srcEnd) {
        if (dstBuf == srcBuf) {
            if (dstPos == srcPos)
                return;

            // 同一缓冲区且目标位置靠后时从尾部向前复制，避免覆盖尚未复制的数据
            if (dstPos > srcPos) {
                // For dstPos 2, srcPos 0 and srcEnd 3, dstEnd starts at 4 and copies index 2 to 4,
                // then 1 to 3, then 0 to 2.
                for (int dstEnd = dstPos + (srcEnd - srcPos - 1), i = srcEnd - 1; i >= srcPos; --i, --dstEnd)
                    dstBuf[dstEnd] = srcBuf[i];

                return;
            }
        }

        // A forward copy also suits the same array when dstPos is before srcPos, because each
        // source byte is read before it can be overwritten.
        for (; srcPos < srcEnd; ++srcPos, ++dstPos)
            dstBuf[dstPos] = srcBuf[srcPos];
    }

    public static boolean hasFlag(int value, int flag) {
        // True if any bit is shared, not all: value 6 with flag 3 gives 6 & 3 = 2, so the result
        // is true.
        return (value & flag) != 0;
    }

    public static Message copyMessage(Message m) {
        if (m == null)
            return null;

        // The data is detached while Message.obtain copies m, then put back, so m and copy both
        // end up holding the same Bundle b.
        Bundle b = m.peekData();
        m.setData(null);
        Message copy = Message.obtain(m);
        m.setData(b);
        if (copy == null)
            return null;

        copy.setData(b);
        return copy;
    }

    public static <T extends Enum<T>> T parseEnum(T[] values, Object d, T defVal) {
        if (d == null || values == null || values.length <= 0)
            return defVal;

        T o;
        try {
            // An enum argument is returned as it is, without checking that it belongs to values.
            if (d instanceof Enum && (o = (T) d) != null)
                return o;
        } catch (Throwable t) {
        }

        String s = d.toString().trim();

        if (TextUtils.isEmpty(s))
            return defVal;

        // isDigitsOnly rejects a minus sign, so "-1" goes to the name match below and usually
        // falls back to defVal.
        if (TextUtils.isDigitsOnly(s)) {
            try {
                int i = Integer.parseInt(s);
                // Countable enums match on count() instead of position. For Rotation, "90" gives
                // Right90, while "1" matches no count and ends at defVal.
                if (values[0] instanceof Countable) {
                    for (T t : values) {
                        if (i == ((Countable) t).count())
                            return t;
                    }
                } else if (i < 0 || i >= values.length) {
                    return defVal;
                } else {
                    return values[i];
                }
            } catch (Exception e) {
                // Catches, among other things, digit strings too long for an int, which make
                // parseInt throw.
                return defVal;
            }
        } else {
            for (T t : values) {
                if (t.name().compareToIgnoreCase(s) == 0)
                    return t;
            }
        }

        return defVal;
    }
}
