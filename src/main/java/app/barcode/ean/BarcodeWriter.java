package app.barcode.ean;

import app.barcode.common.BarcodeFormat;
import com.syrovia.common.BytesUtils;

public abstract class BarcodeWriter {
	/**
	 * Converts a string of digit run widths into alternating runs of
	 * {@code true} and {@code false}, starting with {@code true}.
	 * 
	 * @param widths
	 *            the run widths, one digit per run
	 * @return the expanded runs
	 */
	protected static boolean[] widthsToBits(String widths) {
		// Each character is one run width, so "121" gives 4 modules: true, false, false, true.
		int totalWidth = 0;
		for (int i = 0; i < widths.length(); i++)
			totalWidth += widths.charAt(i) - '0';
		boolean[] bits = new boolean[totalWidth];
		int bpos = 0;
		boolean b = true;
		for (int i = 0; i < widths.length(); i++) {
			int w = widths.charAt(i) - '0';
			for (int j = 0; j < w; j++) {
				bits[bpos++] = b;
			}
			b = !b;
		}
		return bits;
	}

	/**
	 * The caller must size target to hold every run; the return value is the module count written.
	 */
	protected static int appendPattern(boolean[] target, int pos,
			int[] pattern, boolean startColor) {
		int length = 0;
		for (int pattern2 : pattern) {
			for (int i = 0; i < pattern2; i++) {
				target[pos++] = startColor;
			}
			length += pattern2;
			startColor = !startColor; // flip
		}
		return length;
	}

	public static BytesUtils encode(BarcodeFormat format, String contents,
			int maxLength, char defaultCode) {
		return encode(format, contents, maxLength,
				new CharacterFilter.AllowAll(), defaultCode);
	}

	public static BytesUtils encode(BarcodeFormat format, String contents,
			int maxLength, String disallows, char defaultCode) {
		return encode(format, contents, maxLength,
				new CharacterFilter.AllowedSet(disallows), defaultCode);
	}

	/**
	 * A maxLength of zero or less means no truncation.
	 */
	public static BytesUtils encode(BarcodeFormat format, String contents,
			int maxLength, CharacterFilter filter, char defaultCode) {
		boolean replace = false;
		boolean truncate = false;
		// Truncation runs before filtering, so only the kept characters can set the replace flag.
		if (maxLength > 0 && contents.length() > maxLength) {
			contents = contents.substring(0, maxLength);
			truncate = true;
		}

		// With a null filter, contents pass through unchanged apart from truncation.
		if (filter != null) {
			int length = contents.length();
			StringBuffer sb = new StringBuffer(length);
			for (int i = 0; i < length; i++) {
				if (filter.accepts(contents.charAt(i)))
					sb.append(contents.charAt(i));
				else {
					sb.append(defaultCode);
					replace = true;
				}
			}
			contents = sb.toString();
		}

		return new BytesUtils(format, contents, false, truncate, replace);
	}

	public abstract BytesUtils encode(String contents);

	/**
	 * Encode the contents to boolean array expression of one-dimensional
	 * barcode.
	 * 
	 * @param contents
	 *            barcode contents to encode
	 * @return a {@code boolean[]} of horizontal modules
	 */
	public abstract boolean[] encodeBits(String contents);
}
