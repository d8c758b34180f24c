/*
 * Makes a dialog fragment fill the whole screen with a transparent background and no dimming, and
 * keeps it open on outside taps. Two public switches, read only in onStart, choose how the system
 * bars look. isNeedTransStateBar, on by default, gives a white status bar with dark text and a
 * translucent navigation bar. isNeedTransNavigation, off by default, lets the layout extend past
 * the system bars with a translucent navigation bar. Changing either switch takes effect at the
 * next onStart.
 */
package com.zaldario.ui.dialogbox

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment

import com.zaldario.common.statusbar.RomUtils
import com.zaldario.common.statusbar.StatusBarUtil

open class JvtdFullDialog : AppCompatDialogFragment() {
    var isNeedTransStateBar = true
    var isNeedTransNavigation = false
    override fun onStart() {
        super.onStart()
        @Suppress("DEPRECATION") val fullWidth = ViewGroup.LayoutParams.MATCH_PARENT
        @Suppress("DEPRECATION") val fullHeight = ViewGroup.LayoutParams.MATCH_PARENT
        //点击外部不关闭，去除背景遮罩
        dialog?.setCanceledOnTouchOutside(false)
        val window: Window? = dialog?.window
        window?.run {
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //设置背景为透明色
            //设置布局宽高大小
            attributes?.let {
                it.width = fullWidth
                it.height = fullHeight
            }
            // Reassigning attributes hands the edited width and height back to the window; editing
            // the object alone is not applied.
            attributes = this.attributes
            if (isNeedTransStateBar) {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //清楚透明状态栏flag
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.WHITE //设置状态栏颜色
                setStatusBarTextDark(window, true)
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) //半透明
            }

            if (isNeedTransNavigation) {
                //布局不受系统栏限制
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) //半透明
            }
        }
    }

    private fun setStatusBarTextDark(
        window: Window?,
        isDark: Boolean,
        isFullMode: Boolean = true
    ) {
        if (window != null) {
            StatusBarUtil.setLightStatusBar(window, isDark, isFullMode)
            // On MIUI the decor view's systemUiVisibility is overwritten after the helper runs:
            // light status bar with layout-fullscreen for dark text, or layout-stable with
            // layout-fullscreen for light text, replacing any flags set before.
            if (RomUtils.isMiUI()) {
                if (isDark) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //状态栏黑色字体
                } else {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //状态栏白色字体
                }
            }
        }
    }
}
