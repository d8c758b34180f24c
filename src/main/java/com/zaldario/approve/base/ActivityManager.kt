/*
 * Keeps one process-wide list of activities so they can all be finished at once. BaseActivity adds
 * each instance in onCreate and removes it in onDestroy. Adding an activity twice keeps a single
 * entry.
 */
package com.zaldario.approve.base

import android.app.Activity

/**
 * 类介绍：Activity 工具类用于关闭当前所有activity
 **/
object ActivityManager {
    private val activityList: MutableList<Activity> = ArrayList()

    fun add(activity: Activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity)
        }
    }

    fun remove(activity: Activity) {
        if (activityList.contains(activity)) {
            activityList.remove(activity)
        }
    }

    /**
     * 结束所有的Activity
     */
    fun finishAllActivity() {
        val tempList: MutableList<Activity> = ArrayList()
        // Loops over a copy, so remove() calls made while activities are finishing do not change
        // the list being iterated.
        tempList.addAll(activityList)
        for (activity in tempList) {
            if (!activity.isDestroyed) {
                activity.finish()
            }
        }
    }
}
