package com.zaldario.lntelligentpersonnellibrary.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Tells a repeated click from a first one: a click on the same view within the given time of the
 * last accepted click is invalid.
 */
public class BopDoubleUtil {

    private static final int KEY_LAST_CLICK = 0x7f0f0f0f;

    public static boolean isInvalidClick(View view, long interval) {
        long now = SystemClock.uptimeMillis();
        Object last = view.getTag(KEY_LAST_CLICK);
        if (last instanceof Long && now - (Long) last < interval) {
            return true;
        }
        view.setTag(KEY_LAST_CLICK, now);
        return false;
    }
}
