/*
 * Cancels the Toast passed to its constructor when run, so the cancel can be posted to a Handler's
 * thread.
 */
package com.syrovia.common;

import android.widget.Toast;

final class ToastCancelTask implements Runnable {
    private Toast toast;

    ToastCancelTask(Toast toast) {
        this.toast = toast;
    }

    @Override
    public final void run() {
        this.toast.cancel();
    }
}
