package com.zaldario.bop;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import io.flutter.plugin.common.MethodChannel;

/**
 * Holds one shared starter, created on first use and reused by every later call.
 */
class KeepAliveHelper {

    private static org.zhx.common.bgstart.BackgroundStartPermission.Requester starter;

    // The app counts as foreground when its main process (or the ".debug" variant) has foreground importance.
    private static boolean isAppForeground(Context context) {
        // If the running-process list is empty, this returns false and the app is treated as not
        // in the foreground.
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningAppProcesses()) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && (info.processName.equals(context.getApplicationInfo().processName)
                    || info.processName.equals(context.getApplicationInfo().processName + ".debug"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing while the app is in the foreground. Otherwise it schedules MainActivity to open
     * at once.
     */
    static void scheduleWakeup(Context context) {
        if (isAppForeground(context)) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_CANCEL_CURRENT with request code 1 replaces any earlier wakeup, so only one is ever
        // pending.
        PendingIntent pending = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // From API 23, setExactAndAllowWhileIdle lets the alarm fire during Doze. Older releases
        // use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The trigger time is the current elapsed time, so the alarm is due immediately.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime(), pending);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime(), pending);
        }
    }

    /**
     * Each call sends its outcome to the result given in that call.
     */
    static void startBackground(Activity activity, MethodChannel.Result result) {
        if (starter == null)
            starter = new org.zhx.common.bgstart.BackgroundStartRequester();
        starter.request(activity,
                new BgStartCallback(result));
    }

}
