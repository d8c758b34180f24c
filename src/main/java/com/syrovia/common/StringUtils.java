/*
 * String helpers plus a small mutable string holder. The static methods are mostly null-tolerant:
 * comparisons treat null as equal to null and lower than any string, while parsers return null or
 * an empty result on bad input. Byte helpers read NUL-terminated strings with a caller-owned
 * cursor and format six bytes as colon-separated hex. Instances carry one public text field, which
 * splitKeyValue fills as an out parameter, and equals treats null and empty text as the same
 * value. splitDistinct chains splitTokens and toUpper to remove duplicates without regard to case.
 */
package com.syrovia.common;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * 字符串操作的工具类
 * 同时可作为一个可修改的字符串容器使用
 *
 */
@SuppressLint("DefaultLocale")
public final class StringUtils {
	static {
		// These statements run only for their side effects when the class loads; every result is
		// discarded.
		Logger.forName("DzCommon");
		new AscendingComparator();
		new AscendingIgnoreCaseComparator();
		new DescendingComparator();
		new DescendingIgnoreCaseComparator();
	}
	
	// 比较两个字符串是否相等，忽略大小写，兼容null
	public static boolean isEqualIgnoreCase(String str1, String str2) {
		return str1 == null ? str2 == null : str1.equalsIgnoreCase(str2);
	}

	// 比较两个字符串是否相等，兼容null
	public static boolean isEqual(String str1, String str2) {
		return str1 == null ? str2 == null : str1.equals(str2);
	}

	// 比较两个字符串的大小，忽略大小写，兼容null
	public static int compareIgnoreCase(String str1, String str2) {
		// A null argument sorts before any non-null string, so compareIgnoreCase(null, "a") is -1.
		return str1 == null ? (str2 == null ? 0 : -1) : (str2 == null ? 1 : str1.compareToIgnoreCase(str2));
	}

	// 比较两个字符串的大小，兼容null
	public static int compare(String str1, String str2) {
		return str1 == null ? (str2 == null ? 0 : -1) : (str2 == null ? 1 : str1.compareTo(str2));
	}

	// 查找chars中各字符在str中首次出现的位置，返回最小的非负值
	public static int indexOfAny(String str, String chars) {
		if (TextUtils.isEmpty(str) || TextUtils.isEmpty(chars)) {
			return -1;
		}
		int index = -1;
		for (int j = 0, n = chars.length(); j < n; ++j) {
			int idx = str.indexOf(chars.charAt(j), 0);
			// Keeps the smallest hit: with str "a,b;c" and chars ";,", ';' is found at 3 and ','
			// at 1, so the result is 1.
			if (idx >= 0 && (index < 0 || index > idx)) {
				index = idx;
			}
		}
		return index;
	}

	/**
	 * 返回字符串数组，把str按分隔符 | ; , 分割，返回每一个单词。
	 * 注意，不能有多个分隔符相连接，否则会解析出空的单词
	 * 
	 * @param str
	 * @return
	 */
	public static String[] splitTokens(String str) {
		if (str == null) {
			return null;
		}
		String chars = "\\|;,";
		if (TextUtils.isEmpty(chars)) {
			return new String[] { str };
		}
		// 把分隔符拼成正则表达式的字符集合
		String regex = "";
		for (int i = 0; i < chars.length(); i++) {
			// For the string backslash, bar, semicolon, comma this builds "|\||||;|,", and
			// substring(1) drops the leading bar. Inside the brackets the class therefore matches
			// '|', ';' and ','.
			regex = regex + "|" + chars.charAt(i);
		}
		return str.split("[" + regex.substring(1) + "]");
	}

	/**
	 * 验证MAC地址是否有效
	 * 
	 * @param addr
	 * @return
	 */
	public static boolean isValidMac(String addr) {
		// Only empty input and the all-zero address are rejected; the format itself is not
		// checked.
		return !TextUtils.isEmpty(addr) && !addr.equalsIgnoreCase("00:00:00:00:00:00");
	}

	/**
	 * 把str中的每个英文字母都转换为大写字母，返回该大写字符串。
	 *
	 * @param str
	 * @return
	 */
	public static String toUpper(String str) {
		return TextUtils.isEmpty(str) ? str : str.toUpperCase(Locale.getDefault());
	}

	/**
	 * 从str中截取单词。4到8之间的所有字符，start和len参数不参与计算。
	 * 
	 * @param str
	 *            输入的字符串
	 * @return
	 */
	public static String substring4to8(String str, int start, int len) {
		if (TextUtils.isEmpty(str)) {
			return str;
		}
		// "abcdefghij" gives "efgh", "abcdef" gives "ef", and any string of four characters or
		// fewer gives "".
		return 4 >= str.length() ? "" : (8 >= str.length() ? str.substring(4) : str.substring(4, 8));
	}

	public static String readCString(byte[] value, int pos, int max) {
		// The position is passed in a fresh HexInteger, so the caller never sees the advanced
		// cursor.
		return readCStringAt(value, new HexInteger(pos), max, null);
	}

	public static String readCStringAt(byte[] value, HexInteger pos, int max, String enc) {
		// Requires 0 <= pos <= max <= length; otherwise the method returns null and leaves pos
		// untouched.
		if (value != null && 0 <= pos.value && pos.value <= max && max <= value.length) {
			try {
				int start = pos.value, len = max;
				// The cursor moves to max when no NUL byte appears before max.
				pos.value = max;
				for (int i = start; i < len; i++) {
					if (value[i] == 0) {
						// Example: bytes A, B, 0, C with pos 0 and max 4 stop at i = 2, so pos
						// becomes 3 and "AB" is decoded.
						pos.value = i + 1;
						len = i;
						break;
					}
				}
				// An empty enc falls back to App.getCharset(). If decoding throws, null is
				// returned, but pos has already been advanced.
				return new String(value, start, len - start, TextUtils.isEmpty(enc) ? App.getCharset() : enc);
			} catch (Throwable e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}

	/**
	 * 返回MAC地址的字符串表示：XX:XX:XX:XX:XX:XX，不足前面补零。
	 *
	 * @param b0
	 * @param b1
	 * @param b2
	 * @param b3
	 * @param b4
	 * @param b5
	 * @return
	 */
	private static String formatMac(byte b0, byte b1, byte b2, byte b3, byte b4, byte b5) {
		// Masking with 0xFF makes each byte 0 to 255, so a byte of -1 prints as FF rather than
		// FFFFFFFF.
		return String.format("%02X:%02X:%02X:%02X:%02X:%02X", b0 & 0xFF, b1 & 0xFF, b2 & 0xFF, b3 & 0xFF, b4 & 0xFF,
				b5 & 0xFF);
	}

	/**
	 * 返回字节数组的字符串表示，即字节数组的前6个字节的MAC地址。如：XX:XX:XX:XX:XX:XX
	 *
	 * @param d
	 *            字节数组
	 * @return
	 */
	public static String toHexString(byte[] d) {
		return d == null || d.length < 6 ? null : formatMac(d[0], d[1], d[2], d[3], d[4], d[5]);
	}

	/**
	 * 从字节数组的指定位置开始，返回该位置起6个字节的MAC地址字符串表示。如：XX:XX:XX:XX:XX:XX
	 *
	 * @param d
	 *            字节数组
	 * @param offset
	 *            指定位置
	 * @return
	 */
	public static String toHexString(byte[] d, int offset) {
		// With an 8-byte array, offset 2 reads bytes 2 to 7, while offset 3 returns null.
		return d == null || offset < 0 || offset + 6 > d.length ? null : formatMac(d[offset], d[offset + 1],
				d[offset + 2], d[offset + 3], d[offset + 4], d[offset + 5]);
	}

	/**
	 * 返回由字符'0'组成的指定长度字符串，参数c不参与计算
	 *
	 * @param c
	 * @param count
	 * @return
	 */
	public static String zeros(char c, int count) {
		if (count <= 0) {
			return "";
		}
		StringBuilder str = new StringBuilder(count);
		for (int i = 0; i < count; i++) str.append('0');
		return str.toString();
	}

	/**
	 * 分割key, value对
	 *
	 * @param data
	 *            待分割的字符串
	 * @param key
	 *            存储key，剔除两边的空格
	 * @param value
	 *            存储value，剔除两边的空格
	 * @return 如果出错则返回false
	 */
	public static boolean splitKeyValue(String data, StringUtils key, StringUtils value) {
		if (data == null) {
			return false;
		}
		// Only the first '=' splits the text, so "a = b = c" gives key "a" and value "b = c".
		int i = data.indexOf('=');
		if (i < 0) {
			key.text = data.trim();
			// Text without '=' becomes a key with a null value; key and value must be non-null
			// holders.
			value.text = null;
		} else {
			key.text = data.substring(0, i).trim();
			value.text = data.substring(i + 1).trim();
		}
		return true;
	}

	public StringUtils() {

	}

	/**
	 * Mutable content of the holder; null and "" count as equal in equals.
	 */
	public String text = null;

	/**
	 * 判断两个StringUtils是否相同，兼容null
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj == null) {
			return TextUtils.isEmpty(text);
		} if (obj instanceof StringUtils) {
			StringUtils str = (StringUtils) obj;
			// Null and empty text match each other; otherwise the comparison is exact and
			// case-sensitive.
			return str == null ? TextUtils.isEmpty(text)
					: (TextUtils.isEmpty(text) ? TextUtils.isEmpty(str.text)
							: (TextUtils.isEmpty(str.text) ? false : text.equals(str.text)));
		} if (obj instanceof String) {
			String str = (String) obj;
			return TextUtils.isEmpty(str) ? TextUtils.isEmpty(text) : (TextUtils.isEmpty(text) ? false : text
					.equals(str));
		} else {
			// For any other type, Object identity decides.
			return super.equals(obj);
		}
	}

	@Override
	public final int hashCode() {
		// A null text hashes like "", which keeps hashCode consistent with equals treating null
		// and empty as equal.
		return text == null ? "".hashCode() : text.hashCode();
	}

	public static String emptyIfNull(String str) {
		return str == null ? "" : str;
	}

	@Override
	public final String toString() {
		return emptyIfNull(text);
	}

	/**
	 * 根据符号把字符串拆分为多个串，去除重复串（忽略大小写）并保留原串次序
	 * 
	 * @param str
	 * @return
	 */
	public static ArrayList<String> splitDistinct(String str) {
		ArrayList<String> rets = new ArrayList<String>();
		if (str == null) {
			return rets;
		}
		String[] ims = StringUtils.splitTokens(str);
		if (ims != null && ims.length > 0) {
			HashMap<String, String> imSet = new HashMap<String, String>();
			for (String im : ims) {
				im = im.trim();
				if (TextUtils.isEmpty(im)) {
					continue;
				}
				// The uppercased form is the key, so "a,B;A|b" yields ["a", "B"]; the first
				// spelling of each word is kept, in input order.
				String key = TextUtils.isEmpty(im) ? "" : StringUtils.toUpper(im);
				if (!imSet.containsKey(key)) {
					imSet.put(key, im);
					rets.add(im);
				}
			}
		}
		return rets;
	}

}
