/*
 * View extensions for click throttling, soft keyboard control, visibility and clickable state.
 * setLastClickTime and getLastClickTime keep a time under one fixed tag key. SingleClickListener
 * reads and updates that time, and singleClick installs that listener.
 */
package com.zaldario.login.ui.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

//通过View的tag给view设置点击时间
fun <T : View> T.setLastClickTime(value: Long) {
    setTag(1766613352, value)
}

/**
 * Yields 0 when nothing is stored or the tag holds a non-Long value.
 */
fun <T : View> T.getLastClickTime(): Long {
    val t = getTag(1766613352)
    return if (t != null && t is Long) t else 0
}

//防重复点击：距上次点击超过 time 毫秒才执行
fun <T : View> T.singleClick(time: Long = 800L, block: (T) -> Unit) {
    // Replaces any click listener already set on the view.
    setOnClickListener(SingleClickListener(this, time, block))
}


fun View.showSoftInput() {
    val mInputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    mInputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftInput() {
    val im =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (im.isActive) {
        im.hideSoftInputFromWindow(this.windowToken, 0)
    }
}


fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Turns off both enabled and clickable, and canClick turns both back on.
 */
fun View.unClick() {
    this.isEnabled = false
    this.isClickable = false
}

fun View.canClick() {
    this.isEnabled = true
    this.isClickable = true
}
