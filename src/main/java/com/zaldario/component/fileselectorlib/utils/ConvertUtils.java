package com.zaldario.component.fileselectorlib.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions.
 */
public class ConvertUtils {

    /**
     * dp to px, e.g. 22dp at density 3 is 66px.
     */
    public static float toPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
