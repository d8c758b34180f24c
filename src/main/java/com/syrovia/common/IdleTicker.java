/*
 * Reports user activity and posts itself again on the main handler 1000 ms later, so once posted
 * it repeats every second.
 */
package com.syrovia.common;

import com.syrovia.view.MainThreadHandler;

/**
 * 每秒调用一次 App.onUserActivity(100)。
 *
 */
final class IdleTicker implements Runnable {
    @Override
    public final void run() {
        App.onUserActivity(100);
        MainThreadHandler.getMainHandler().postDelayed(this, 1000);
    }
}
