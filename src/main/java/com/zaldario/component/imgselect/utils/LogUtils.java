package com.zaldario.component.imgselect.utils;

import android.util.Log;

/**
 * Log of the image selector, under one tag.
 */
public class LogUtils {
    private static final String TAG = "ImageSelector";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
