/*
 * Shows the Toast passed to its constructor when run, so the show can be posted to a Handler's
 * thread.
 */
package com.syrovia.common;

import android.widget.Toast;

final class ToastShowTask implements Runnable {
    private Toast toast;

    ToastShowTask(Toast toast) {
        this.toast = toast;
    }

    @Override
    public final void run() {
        this.toast.show();
    }
}
