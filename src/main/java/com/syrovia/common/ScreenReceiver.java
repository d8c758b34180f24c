/*
 * Treats every broadcast it receives as user activity. It logs the action at info level when that
 * level is enabled, then calls App.onUserActivity(100), without filtering by action.
 */
package com.syrovia.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收屏幕相关的广播，记录其动作并调用 App.onUserActivity(100)。
 *
 */
final class ScreenReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (App.LOG.isInfoEnabled()) {
            App.LOG.info("On screen action: " + intent.getAction());
        }

        App.onUserActivity(100);
    }
}
