// Stand-in for the bgstart library (org.zhx.common.bgstart: background-start / overlay permission
// helpers), which no Maven registry serves. Written from this app's callers; not the library's code.
package org.zhx.common.bgstart;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class OverlayPermissionUtils {

    private OverlayPermissionUtils() {
    }

    /** Whether this app may draw over other apps (always, before Android 6). */
    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }
}
