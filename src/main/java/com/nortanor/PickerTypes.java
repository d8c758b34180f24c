/*
 * Non-instantiable holder of five int constants numbered one to five, plus a marker annotation.
 */
package com.nortanor;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PickerTypes {

    private PickerTypes() {
    }

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    /**
     * Kept only in source and restricted to the library group; it declares no value list, so the
     * compiler does not limit annotated ints.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

}
