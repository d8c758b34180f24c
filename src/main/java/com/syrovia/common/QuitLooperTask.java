/*
 * A Runnable that quits the Looper it was built with, ending that thread's message loop.
 */
package com.syrovia.common;

import android.os.Looper;

final class QuitLooperTask implements Runnable {
    private Looper looper;

    QuitLooperTask(WorkThread owner, Looper looper) {
        this.looper = looper;
    }

    @Override
    public final void run() {
        this.looper.quit();
    }
}
