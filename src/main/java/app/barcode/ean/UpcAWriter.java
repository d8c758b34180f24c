package app.barcode.ean;

import app.barcode.common.BarcodeFormat;
import app.barcode.common.FormatException;
import com.syrovia.common.BytesUtils;
import com.syrovia.common.StringUtils;

public final class UpcAWriter extends BarcodeWriter {
	private final Ean13Writer ean13Writer = new Ean13Writer();

	/**
	 * @param upcaWithoutCheckDigit
	 *            UPC-A code without the check digit.
	 * @return The check digit for the supplied digits.
	 * @throws FormatException
	 *             if the input contains a character that is not a digit
	 */
	public static char calculateChecksum(String upcaWithoutCheckDigit)
			throws FormatException {
		int sum = 0;
		int limit = upcaWithoutCheckDigit.length();
		// digits
		for (int i = 0; i < limit; i++) {
			int digit = upcaWithoutCheckDigit.charAt(i) - '0';
			if (digit < 0 || digit > 9) {
				throw FormatException.getInstance();
			}
			// Even indexes (0-based) weigh 3 and odd ones 1, so "03600029145" sums to 3*14 + 16 =
			// 58 and gets check digit 2.
			sum += digit * ((i & 0x01) != 0 ? 1 : 3);
		}
		// A sum that is already a multiple of ten gives 10 here, which must become 0.
		int checkDigit = 10 - (sum % 10);
		if (checkDigit == 10) {
			checkDigit = 0;
		}
		return (char) ('0' + checkDigit);
	}

	@Override
	public final BytesUtils encode(String contents) {
		BytesUtils bu = BarcodeWriter.encode(BarcodeFormat.UPC_A, contents, 12,
				'0');

		contents = bu.name;
		// Shorter contents are left-padded with zeros to 11 digits before the check digit is
		// appended.
		if (contents.length() < 11) {
			contents = StringUtils.repeat('0', 11 - contents.length())
					+ contents;
			try {
				contents = contents + calculateChecksum(contents);
			} catch (FormatException e) {
				// non-digit contents are kept without a check digit
			}
			bu = new BytesUtils(bu, contents, true, false);
		} else if (contents.length() == 11) {
			try {
				contents = contents + calculateChecksum(contents);
			} catch (FormatException e) {
				// non-digit contents are kept without a check digit
			}
			bu = new BytesUtils(bu, contents, false, false);
		} else if (contents.length() == 12) {
			try {
				// A wrong twelfth digit is replaced by the computed one rather than rejected.
				char chk = calculateChecksum(contents.substring(0, 11));
				if (chk != contents.charAt(11)) {
					contents = contents.substring(0, 11) + chk;
					bu = new BytesUtils(bu, contents, true);
				}
			} catch (FormatException e) {
				// non-digit contents are left as they are
			}
		}

		return bu;
	}

	@Override
	public final boolean[] encodeBits(String contents) {
		// Transform UPC-A into the equivalent EAN-13 value
		if (contents == null) {
			contents = "";
		}
		int length = contents.length();
		if (length == 11) {
			// No check digit present, calculate it and add it
			int sum = 0;
			for (int i = 0; i < 11; ++i) {
				sum += (contents.charAt(i) - '0') * (i % 2 == 0 ? 3 : 1);
			}
			// Sum is at most 207, so 1000 - sum stays positive, and % 10 turns an exact multiple
			// of ten into 0 directly.
			contents += (1000 - sum) % 10;
		} else if (length != 12) {
			throw new IllegalArgumentException(
					"Requested contents should be 11 or 12 digits long, but got "
							+ contents.length());
		}
		// A leading 0 makes the equivalent 13-digit EAN value.
		return ean13Writer.encodeBits("0" + contents);
	}

}
