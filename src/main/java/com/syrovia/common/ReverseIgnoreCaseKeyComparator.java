/*
 * Casts both keys to String and returns StringUtils.compareIgnoreCase with the arguments swapped,
 * reversing that ordering.
 */
package com.syrovia.common;

import java.util.Comparator;

final class ReverseIgnoreCaseKeyComparator implements Comparator {
    ReverseIgnoreCaseKeyComparator() {
    }

    public final int compare(Object obj, Object obj2) {
        return StringUtils.compareIgnoreCase((String) obj2, (String) obj);
    }
}
