// Stand-in for YCStatusBar (cn.ycbjie.ycstatusbarlib), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package cn.ycbjie.ycstatusbarlib.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Dark status bar icons (for a light bar).
     *
     * @return true when the system could switch them (Android 6 and later)
     */
    @SuppressWarnings("deprecation")
    public static boolean StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
