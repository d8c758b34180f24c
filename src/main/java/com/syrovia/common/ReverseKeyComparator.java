/*
 * Casts both keys to String and returns StringUtils.compare with the arguments swapped, reversing
 * that ordering.
 */
package com.syrovia.common;

import java.util.Comparator;

final class ReverseKeyComparator implements Comparator {
    ReverseKeyComparator() {
    }

    public final int compare(Object obj, Object obj2) {
        return StringUtils.compare((String) obj2, (String) obj);
    }
}
