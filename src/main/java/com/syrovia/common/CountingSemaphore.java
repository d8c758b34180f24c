/*
 * Counts permits under the object's monitor. release and signal add permits and wake waiters,
 * while acquire and tryAcquire take one permit, waiting at most once when none are available.
 */
package com.syrovia.common;

public final class CountingSemaphore {
    private int permits;

    public final synchronized void signal() {
        // Unlike release, signal never raises a positive count: with 3 permits the count stays 3,
        // and with 0 it becomes 1.
        if (this.permits <= 0) {
            this.permits = 1;
            super.notifyAll();
        }
    }

    public final synchronized void release() {
        if (this.permits > 0) {
            this.permits++;
        } else {
            this.permits = 1;
            super.notifyAll();
        }
    }

    public final synchronized boolean acquire() {
        try {
            if (this.permits <= 0) {
                super.wait();
            }
            // Checked again after waking: if another waiter took the freed permit first, the call
            // returns false instead of waiting again.
            if (this.permits > 0) {
                this.permits--;
                return true;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }

    public final synchronized boolean tryAcquire(long j) {
        try {
            if (this.permits <= 0) {
                super.wait(j);
            }
            if (this.permits > 0) {
                this.permits--;
                return true;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }
}
