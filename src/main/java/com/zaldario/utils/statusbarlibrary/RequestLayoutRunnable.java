/*
 * Wraps a requestLayout call on one CoordinatorLayout in a Runnable, so the relayout happens only
 * when the task is executed.
 */
package com.zaldario.utils.statusbarlibrary;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

class RequestLayoutRunnable implements Runnable {
    final CoordinatorLayout coordinatorLayout;

    RequestLayoutRunnable(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public void run() {
        coordinatorLayout.requestLayout();
    }
}
