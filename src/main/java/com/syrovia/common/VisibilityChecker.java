/*
 * Polls App state on the main thread. Each run lowers App.pendingVisibilityChecks and reposts
 * itself after 300 ms while the count stays positive. It then recomputes the visibility and the
 * top activity, and dispatches events 2 and 3 only when the value differs from the stored one.
 */
package com.syrovia.common;

import android.app.Activity;

import com.syrovia.view.MainThreadHandler;
import com.syrovia.view.WindowHelper;

/**
 * 检测应用的可见状态及当前活动的 Activity，发生变化时分发通知。
 *
 */
final class VisibilityChecker implements Runnable {
    @Override
    public final void run() {
        synchronized (App.lock) {
            // A pending count of 3 gives three runs: it drops to 2 and 1, reposting each time,
            // then reaches 0 and stops.
            if (--App.pendingVisibilityChecks > 0)
                MainThreadHandler.getMainHandler().postDelayed(this, 300);
        }

        try {
            // A screen that is off means Hidden. A screen that is on maps to Visible only when the
            // keyguard reports Visible, and otherwise to Locked.
            final App.Visibility v = !App.isScreenOn() ? App.Visibility.Hidden : (App.getKeyguardVisibility() == App.Visibility.Visible) ? App.Visibility.Visible : App.Visibility.Locked;
            if (v != App.visibility) {
                App.visibility = v;
                if (App.LOG.isDebugEnabled()) {
                    App.LOG.debug("Application's visibility is changed to " + v);
                }

                // 2: 应用可见状态变化
                App.dispatcher.dispatch(2, v);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs in its own try, so a failed visibility check does not stop the activity check.
        try {
            final Activity a = WindowHelper.getTopActivity();
            if (a != App.activeActivity) {
                App.activeActivity = a;
                if (App.LOG.isDebugEnabled()) {
                    App.LOG.debug("Active activity is changed to " + a);
                }

                // 3: 当前活动的 Activity 变化
                App.dispatcher.dispatch(3, a);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
