/*
 * Orders strings in descending order by calling StringOrder.compare with the arguments swapped.
 */
package com.syrovia.common;

import java.util.Comparator;

final class ReverseOrderComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return StringOrder.compare((String) o1, (String) o);
    }
}
