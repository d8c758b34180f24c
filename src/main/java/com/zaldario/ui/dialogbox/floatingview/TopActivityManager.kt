/*
 * Process-wide holder of the current activity, kept through a weak reference so holding it doesn't
 * keep the activity from being collected.
 */
package com.zaldario.ui.dialogbox.floatingview

import android.app.Activity
import android.util.Log

import java.lang.ref.WeakReference

class TopActivityManager {
    private val TAG = "MyActivityManager"
    private var currentActivityWeakRef: WeakReference<Activity?>? = null
    /**
     * Reads null when nothing was set or the activity has been collected.
     */
    var currentActivity: Activity?
        get() = currentActivityWeakRef?.get()
        set(currentActivity) {
            currentActivityWeakRef = WeakReference(currentActivity)
            Log.d(TAG, currentActivity?.javaClass?.simpleName ?: "null")
        }

    companion object {
        /**
         * Built on first access without synchronization, so the first getInstance call should come
         * from one thread.
         */
        @get:JvmName("lazyInstance") private val instance: TopActivityManager by lazy(mode = LazyThreadSafetyMode.NONE) {
            TopActivityManager()
        }

        fun getInstance() = instance
    }

}
