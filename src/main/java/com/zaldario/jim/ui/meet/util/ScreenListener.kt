package com.zaldario.jim.ui.meet.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager

/**  屏幕亮灭监听，以及用户解锁手机监听
 */
object ScreenListener {

    private var mContext: Context? = null
    private var mScreenStateListener: ScreenStateListener? = null
    private var mScreenReceiver: ScreenBroadcastReceiver? = null

    /**
     * Must run before begin or unregisterListener; both dereference mContext and would throw
     * otherwise.
     */
    fun screenListener(context: Context?) {
        mContext = context
        mScreenReceiver = ScreenBroadcastReceiver()
    }

    fun begin(listener: ScreenStateListener?) {
        mScreenStateListener = listener
        registerListener()
        getScreenState()
    }


    /**
     * Reports the current state once at start, since broadcasts only arrive on later changes.
     */
    private fun getScreenState() {
        val powerManager = mContext!!.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (powerManager!!.isInteractive) {
            if (mScreenStateListener != null) {
                mScreenStateListener!!.onScreenOn()
            }
        } else {
            if (mScreenStateListener != null) {
                mScreenStateListener!!.onScreenOff()
            }
        }
    }


    /**
     * Must match a prior begin; unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    fun unregisterListener() {
        mContext!!.unregisterReceiver(mScreenReceiver)
    }

    private fun registerListener() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        // Screen on/off broadcasts are only delivered to receivers registered at runtime, which is
        // why registration happens here rather than in a manifest.
        mContext!!.registerReceiver(mScreenReceiver, filter)
    }

    /**
     * Reads the listener from the enclosing object, so a later begin call swaps the target without
     * re-creating the receiver.
     */
    private class ScreenBroadcastReceiver : BroadcastReceiver() {
        private var action: String? = null
        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            if (Intent.ACTION_SCREEN_ON == action) { //屏幕亮
                if (mScreenStateListener != null) {
                    mScreenStateListener!!.onScreenOn()
                }
            } else if (Intent.ACTION_SCREEN_OFF == action) { //屏幕灭
                if (mScreenStateListener != null) {
                    mScreenStateListener!!.onScreenOff()
                }
            } else if (Intent.ACTION_USER_PRESENT == action) { //屏幕解锁
                if (mScreenStateListener != null) {
                    mScreenStateListener!!.onUserPresent()
                }
            }
        }
    }

    interface ScreenStateListener {
        fun onScreenOn()
        fun onScreenOff()
        fun onUserPresent()
    }
}
