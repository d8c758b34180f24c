/*
 * Application base class that, on startup, stores a main-thread Handler, initialises ARouter and
 * registers an activity lifecycle listener. The listener pushes and pops activities in
 * ActivityUtil on create and destroy. It also keeps a list of started but not yet stopped
 * activities, and whether that list is empty sets the background flag. Subclasses can override
 * isDebug to turn off ARouter logging and debug mode.
 */
package com.zaldario.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.util.ActivityUtil

open class JvtdApplication : Application() {

    private var isBackgroundRun = false
    private val activitiesRun = arrayListOf<Activity>()

    companion object {
        // Assigned in onCreate, so reading it before the application is created throws
        // UninitializedPropertyAccessException.
        lateinit var mHandler: Handler
    }

    override fun onCreate() {
        super.onCreate()
        mHandler = Handler(mainLooper)
        initARoute()
        registerLifeCallback()
    }

    /**
     * ARouter初始化
     */
    private fun initARoute() {
        // Called before ARouter.init so the settings are in place when it initialises.
        if (isDebug()) {
            ARouter.openLog()     // 打印日志
            ARouter.openDebug()   // 开启调试模式
        }
        ARouter.init(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        ARouter.getInstance().destroy()
    }

    private fun registerLifeCallback() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                ActivityUtil.pushActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                activitiesRun.add(activity)
                checkSwitchForOrBack()
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
                activitiesRun.remove(activity)
                checkSwitchForOrBack()
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityUtil.popActivity(activity)
            }
        })
    }

    public fun checkSwitchForOrBack() {
        // Example: A starts (size 1), B starts (2), A stops (1), B stops (0), so the flag turns
        // true only after the last started activity stops.
        isBackgroundRun = activitiesRun.size == 0
    }

    open fun isDebug():Boolean {
        return true
    }
}
