/*
 * Casts both keys to String and returns StringUtils.compare for them in argument order.
 */
package com.syrovia.common;

import java.util.Comparator;

final class KeyComparator implements Comparator {
    KeyComparator() {
    }

    public final int compare(Object obj, Object obj2) {
        return StringUtils.compare((String) obj, (String) obj2);
    }
}
