/*
 * Compares strings for sorting. Null or empty strings come first, and two of them are equal.
 * Non-empty strings are split by NumberedName and ordered by stem ignoring case, then by number,
 * then by fileName. A case-insensitive comparison of the whole strings breaks any remaining tie.
 */
package com.syrovia.common;

import android.text.TextUtils;

import com.syrovia.common.FileUtils.NumberedName;

import java.util.Comparator;

/**
 * 感知数字大小的字符串比较器
 */
final class NumericAwareStringComparator implements Comparator {
    public final int compare(Object arg0, Object arg1) {
        String str0 = (String) arg0;
        String str1 = (String) arg1;

        if (TextUtils.isEmpty(str0)) {
            if (!TextUtils.isEmpty(str1)) {
                return -1;
            }
        } else if (TextUtils.isEmpty(str1)) {
            return 1;
        } else {
            NumberedName nn0 = new NumberedName(str0);
            NumberedName nn1 = new NumberedName(str1);

            int c = nn0.stem.compareToIgnoreCase(nn1.stem);
            if (c != 0) {
                return c;
            }
            // Numbers compare by value, so a number of 2 sorts before 10, although "10" precedes
            // "2" as text.
            if (nn0.number > nn1.number) {
                return 1;
            } else if (nn0.number < nn1.number) {
                return -1;
            }
            c = nn0.fileName.compareToIgnoreCase(nn1.fileName);
            if (c != 0) {
                return c;
            }

            return str0.compareToIgnoreCase(str1);
        }
        return 0;
    }
}
