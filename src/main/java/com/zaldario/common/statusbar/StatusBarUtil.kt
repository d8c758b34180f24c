package com.zaldario.common.statusbar

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat

/**
 * Status bar colour and the light (dark text) status bar mode.
 */
object StatusBarUtil {

    /**
     * colorId is a colour resource, resolved against the activity's theme.
     */
    fun setStatusBarColor(activity: Activity, colorId: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorId)
    }

    fun setLightStatusBar(activity: Activity, dark: Boolean, isFullMode: Boolean) {
        setLightStatusBar(activity.window, dark, isFullMode)
    }

    /**
     * dark = true gives dark icons and text on a light bar. isFullMode also lays the content out
     * under the status bar; false takes the layout flags away again.
     */
    @Suppress("DEPRECATION")
    fun setLightStatusBar(window: Window, dark: Boolean, isFullMode: Boolean) {
        val decorView = window.decorView
        var flags = decorView.systemUiVisibility
        flags = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        val fullFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        flags = if (isFullMode) flags or fullFlags else flags and fullFlags.inv()
        decorView.systemUiVisibility = flags
    }
}
