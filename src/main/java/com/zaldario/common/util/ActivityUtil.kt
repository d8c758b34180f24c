/*
 * Tracks activities in a process-wide list that callers fill with pushActivity and drain with
 * popActivity; the last entry counts as the top, and the list drives the bulk finishing below.
 */
package com.zaldario.common.util

import android.app.Activity
import com.zaldario.common.log.ZLog
import java.util.LinkedList

object ActivityUtil {

    private val activityStack: MutableList<Activity> = LinkedList()

    fun getTopActivity(): Activity? {
        if (activityStack.isEmpty()) {
            return null
        }
        // The most recently pushed activity sits at the end of the list.
        return activityStack[activityStack.size - 1]
    }

    fun pushActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun popActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    //判断是否为根应用
    fun isRoot(): Boolean {
        return activityStack.size == 1
    }

    /**
     * 关闭应用
     */
    fun closeApp() {
        for (activity in activityStack) {

            ZLog.d("ActivityUtil-activityStack size : " + activityStack.size)
            activity.finish()
        }
    }

    /**
     * 关闭到 指定的activity
     */
    fun closeToActivity(exclude: Class<*>) {
        for (activity in activityStack) {
            // An activity is kept open when its class is the same as exclude or a supertype of it.
            if (activity::class.java.isAssignableFrom(exclude)) {
                continue
            }
            activity.finish()
        }
    }
}
