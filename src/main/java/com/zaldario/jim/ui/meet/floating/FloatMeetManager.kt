package com.zaldario.jim.ui.meet.floating

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zaldario.common.util.ActivityUtil
import com.zaldario.jim.base.utils.ApplicationUtils
import com.zaldario.ui.toast.JvtdToast

/**
 * The floating windows of video meetings: the minimised-meeting button and the incoming-meeting
 * window, and bringing the app to the front for a meeting.
 */
object FloatMeetManager {

    /**
     * Runs callback once the app may draw over other apps; asks for that permission first when
     * it is missing.
     */
    fun checkPermission(callback: () -> Unit) {
        val activity = ActivityUtil.getTopActivity()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(ApplicationUtils.getCurApplication())) {
            callback()
            return
        }
        XXPermissions.with(activity).permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        callback()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    JvtdToast.show("悬浮权限被拒绝，请手动开启")
                }
            })
    }

    fun showMeetButton(jumpUrl: String?) {
        FloatMeetButton.show(jumpUrl)
    }

    /**
     * Shows the incoming-meeting window for the MeetNotificationBean JSON; main thread only.
     */
    fun showMeetEnterFragment(json: String) {
        FloatEnterMeet.show(json)
    }

    /**
     * Whether this app's process is the one in the foreground.
     */
    fun isRunningForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = activityManager.runningAppProcesses ?: return false
        return processes.any {
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    /**
     * Brings this app's task to the front, or starts its launcher screen when it has none.
     */
    fun pushFrontActivity(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val task = activityManager.appTasks.firstOrNull()
        if (task != null) {
            task.moveToFront()
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(it)
            }
        }
    }
}
