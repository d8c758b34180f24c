/*
 * Lazily builds and shares one Handler bound to the main looper.
 */
package com.syrovia.view;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandler {

    private static Handler handler = null;

    /**
     * 获取与主线程绑定的Handler对象
     */
    public synchronized static Handler getMainHandler() {
        // The synchronized method keeps concurrent first calls from creating two handlers.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
