/*
 * Sets up the window in onCreate from four flags, so subclasses must set them before calling
 * super.onCreate. A hidden bar takes precedence over a transparent one, and the translucent
 * navigation flags apply only on the transparent path. Orientation and a white status bar come
 * only with isNeedBaseTheme. Status bar text is always made dark at the end, which on MIUI
 * overwrites the systemUiVisibility set earlier.
 */
package com.zaldario.devkit.base

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.zaldario.common.statusbar.RomUtils
import com.zaldario.common.statusbar.StatusBarUtil

open class JvtdThemeActivity:JvtdActivity() {
    /**
     * Explicit JVM setter names keep the Java-visible names setIsNeed..., leaving setNeed... free
     * for the helpers below.
     */
    @set:JvmName("setIsNeedTransNavigation")
    var isNeedTransNavigation = false
    var isNeedBaseTheme = true
    @set:JvmName("setIsNeedTransparentBar")
    var isNeedTransparentBar = true
    @set:JvmName("setIsNeedHiddenBar")
    var isNeedHiddenBar = false

    // Subclasses also set the flags through these setter names.
    fun setNeedTransNavigation(isNeedTransNavigation: Boolean) { this.isNeedTransNavigation = isNeedTransNavigation }
    fun setNeedTransparentBar(isNeedTransparentBar: Boolean) { this.isNeedTransparentBar = isNeedTransparentBar }
    fun setNeedHiddenBar(isNeedHiddenBar: Boolean) { this.isNeedHiddenBar = isNeedHiddenBar }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(hiddenSoftware()){
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        if (isNeedBaseTheme) {
            // Any request other than portrait, for example landscape, is reset to unspecified.
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            StatusBarUtil.setStatusBarColor(this, android.R.color.white)
        }
        if (isNeedHiddenBar) {
            // A window feature must be requested before content is set, which holds because
            // subclasses set content after this method returns.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else if (isNeedTransparentBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (isNeedTransNavigation) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
        }
        setStatusBarTextDark(true)
    }

    fun setStatusBarTextDark(isDark: Boolean, isFullMode: Boolean = true){
        StatusBarUtil.setLightStatusBar(this, isDark, isFullMode)
        if (RomUtils.isMiUI()) {
            if (isDark) {
                // On MIUI this replaces the whole flag set, so the dark case drops LAYOUT_STABLE.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    /**
     * Always true and not open, so onCreate always asks for a hidden soft keyboard.
     */
    protected fun hiddenSoftware(): Boolean = true
}
