/*
 * Keeps one long-duration toast on screen at a time, tracked in static fields guarded by the class
 * lock. show picks a context and re-posts itself to the main handler when the calling thread has
 * no Looper. showToast cancels the tracked toast, records the new one, centers its text, shows it
 * and schedules a ToastChecker. The checker polls visibility and clears the shared fields once the
 * toast is hidden or polling runs out.
 */
package com.syrovia.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.syrovia.view.MainThreadHandler;
import com.syrovia.view.ViewFinder;
import com.syrovia.view.WindowHelper;

@SuppressLint("ShowToast")
public class ToastUtils {
    public static final Logger LOG = Logger.forName("DzCommon");
    /**
     * Shared with ToastChecker and read or written under the ToastUtils class lock; null when no
     * toast is tracked.
     */
    protected static Toast currentToast;
    protected static Object currentToken;

    static {
        currentToast = null;
        currentToken = null;
    }

    public static Toast show(CharSequence text) {
        // Falls back to App.getContext; with no context at all no toast is made and null is
        // returned.
        Context currentContext = WindowHelper.getContext();
        if (currentContext == null) {
            currentContext = App.getContext();
        }
        // On a thread without a Looper, show runs again on the main handler and null is returned,
        // because the Toast is built later there.
        if (currentContext != null && Looper.myLooper() == null) {
            final CharSequence toastText = text;
            MainThreadHandler.getMainHandler().post(new Runnable() {
                public void run() {
                    show(toastText);
                }
            });
            return null;
        }
        return currentContext != null ? showToast(Toast.makeText(currentContext, text, Toast.LENGTH_LONG), null) : null;
    }

    private static Toast showToast(Toast toast, Object obj) {
        if (toast == null) {
            return null;
        }
        synchronized (ToastUtils.class) {
            // The class lock is reentrant, so cancelToast can take it again while this block holds
            // it.
            cancelToast(null);
            currentToast = toast;
            currentToken = obj;
            TextView findView = ViewFinder.findView(toast.getView(), TextView.class);
            if (findView != null) {
                findView.setGravity(Gravity.CENTER);
            }
            // Threads without a Looper hand the show to the main handler; Looper threads show it
            // directly.
            if (Looper.myLooper() == null) {
                MainThreadHandler.getMainHandler().post(new ToastShowTask(toast));
            } else {
                toast.show();
            }
            // Visibility polling starts one second later.
            MainThreadHandler.getMainHandler().postDelayed(new ToastChecker(toast), 1000);
        }
        return toast;
    }

    /**
     * Clears the shared fields under the lock, then cancels outside it, directly on the main
     * thread or by posting there; returns false when no toast was tracked.
     */
    private static boolean cancelToast(Object obj) {
        Toast toast;
        synchronized (ToastUtils.class) {
            if (currentToast == null) {
                return false;
            }
            toast = currentToast;
            currentToast = null;
            currentToken = null;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.cancel();
        } else {
            MainThreadHandler.getMainHandler().post(new ToastCancelTask(toast));
        }
        return true;
    }

    /**
     * Polls every 200 ms after its first run; the 51st run, about 11 s after showing (1000 + 50 ×
     * 200 ms), cancels a still-tracked toast.
     */
    static final class ToastChecker implements Runnable {
        private int checkCount;
        private Toast toast;
        /**
         * Holds the previous poll's visibility so a toast that has not appeared yet is not taken
         * as hidden.
         */
        private boolean wasShown;

        public ToastChecker(Toast toast) {
            this.wasShown = false;
            this.checkCount = 0;
            this.toast = toast;
        }

        public final void run() {
            synchronized (ToastUtils.class) {
                // A toast that was replaced, cancelled or has no view is cancelled here, and
                // polling stops.
                if (this.toast == ToastUtils.currentToast && this.toast.getView() != null) {
                    boolean isShown = this.toast.getView().isShown();
                    this.checkCount++;
                    if (this.checkCount > 50) {
                        this.toast.cancel();
                        ToastUtils.currentToast = null;
                        ToastUtils.currentToken = null;
                        ToastUtils.LOG.warn("Toast checking timeout.");
                    } else if (this.wasShown && !isShown) {
                        // A toast seen earlier and now hidden has finished, so only the shared
                        // fields are cleared.
                        ToastUtils.currentToast = null;
                        ToastUtils.currentToken = null;
                        ToastUtils.LOG.info("Toast is hided.");
                    } else {
                        this.wasShown = isShown;
                        MainThreadHandler.getMainHandler().postDelayed(this, 200);
                    }
                } else {
                    this.toast.cancel();
                }
            }
        }
    }
}
