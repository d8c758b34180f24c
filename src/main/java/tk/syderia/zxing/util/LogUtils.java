package tk.syderia.zxing.util;

import android.util.Log;

/**
 * 扫码模块日志
 */
public final class LogUtils {

    private static final String TAG = "ZXing";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
