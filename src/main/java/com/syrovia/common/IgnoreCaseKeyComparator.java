/*
 * Casts both keys to String and returns StringUtils.compareIgnoreCase for them in argument order.
 */
package com.syrovia.common;

import java.util.Comparator;

final class IgnoreCaseKeyComparator implements Comparator {
    IgnoreCaseKeyComparator() {
    }

    public final int compare(Object obj, Object obj2) {
        return StringUtils.compareIgnoreCase((String) obj, (String) obj2);
    }
}
