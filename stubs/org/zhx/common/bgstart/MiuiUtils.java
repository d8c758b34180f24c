// Stand-in for the bgstart library (org.zhx.common.bgstart: background-start / overlay permission
// helpers), which no Maven registry serves. Written from this app's callers; not the library's code.
package org.zhx.common.bgstart;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

/** MIUI (Xiaomi) checks. */
public final class MiuiUtils {

    /** MIUI's app-op for "start activities from the background". */
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    private MiuiUtils() {
    }

    /** Whether the system is MIUI (it sets the ro.miui.ui.version.name property). */
    public static boolean isMiui() {
        return !TextUtils.isEmpty(systemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Whether this app may start activities from the background: MIUI keeps this in its own app-op;
     * other systems have no such switch, so it is allowed there.
     */
    public static boolean isBackgroundStartAllowed(Context context) {
        if (!isMiui()) {
            return true;
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Object mode = AppOpsManager.class
                    .getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(ops, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.getPackageName());
            return mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    private static String systemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, key);
            return value instanceof String ? (String) value : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
