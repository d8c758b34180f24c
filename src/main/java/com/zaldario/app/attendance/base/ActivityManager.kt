/*
 * Keeps one process-wide list of live activities, without duplicates, so that all of them can be
 * finished at once; BaseActivity adds itself in onCreate and removes itself in onDestroy.
 */
package com.zaldario.app.attendance.base

import android.app.Activity

object ActivityManager {

    private val activityList = mutableListOf<Activity>()

    fun add(activity: Activity){
        if (!activityList.contains(activity)) {
            activityList.add(activity)
        }
    }

    fun remove(activity: Activity){
        if (activityList.contains(activity)) {
            activityList.remove(activity)
        }
    }

    fun finishAllActivity(){
        // The loop runs over a copy, so add or remove calls never change the list being iterated.
        val list = mutableListOf<Activity>()
        list.addAll(activityList)
        list.forEach {
            if (it != null && !it.isDestroyed){
                it.finish()
            }
        }
    }
}
