// Stand-in for the goldwind common library's ScreenUtil (com.goldwind.lib.common.utils), which no
// Maven registry serves. Written from this app's callers; not the library's code.
package com.goldwind.lib.common.utils;

import android.content.Context;
import android.util.TypedValue;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** Width of the screen (the app's display area) in px. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** {@code dp} in px. */
    public static float dip2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
