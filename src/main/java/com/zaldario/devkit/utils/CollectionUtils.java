package com.zaldario.devkit.utils;

import java.util.Collection;

/**
 * Null-safe emptiness checks for collections.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean notEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
