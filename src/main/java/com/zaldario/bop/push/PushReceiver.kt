/*
 * Handles a notification-click broadcast by bringing the app forward when it is not already in the
 * foreground. onReceive checks the action, then isBackground reads process importance.
 * pushFrontActivity first tries to move an existing task of this app to the front. If no task can
 * be moved, it launches AdActivity in a new task.
 */
package com.zaldario.bop.push

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zaldario.bop.ui.ad.AdActivity
import com.zaldario.common.log.ZLog

class PushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with any other action are ignored.
        if (intent?.action == "com.zaldario.bop.CLICK_NOTIFICATION") {
            if (isBackground(context!!)) {
                pushFrontActivity(context)
            }
        }
    }

    private fun pushFrontActivity(context: Context) {
        var manager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var tasks: MutableList<ActivityManager.RunningTaskInfo>  = manager.getRunningTasks(100)
        for (task in tasks) {
            var top = task.topActivity;
            // A task with no top activity is skipped, because the null-safe equals on a null name
            // gives false here.
            if (top?.getPackageName().equals(context.getPackageName())) {
                try {
                    // If the move throws, the loop goes on to the next task. AdActivity is started
                    // below only when no task was moved.
                    manager.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);//同时显示app
                    return;
                } catch (e: Exception) {
                    ZLog.d("Exception --->>>  "+e.message);
                }
            }
        }
        val intent = Intent(context, AdActivity::class.java)
        // NEW_TASK is needed because the receiver's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 判断是前台还是后台
     */
    private fun isBackground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        var isBackground = true
        var processName = "empty"
        // The result stays true when no process matches the package name, and processName only
        // feeds the log line below.
        for (appProcess in runningAppProcesses) {
            if (appProcess.processName == context.packageName) {
                processName = appProcess.processName
                //前台程序
                isBackground = !(appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
            }
        }

        if (isBackground)
            Log.d("PERSISTENT_SERVICE", "后台:$processName")
        else
            Log.d("PERSISTENT_SERVICE", "前台+$processName")

        return isBackground
    }

}
