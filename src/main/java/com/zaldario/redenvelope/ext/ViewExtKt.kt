/*
 * View helpers for click debouncing, the soft keyboard, visibility and enabled state. singleClick
 * keeps the last accepted click time in the view's own tag through lastClickTime, so each view
 * debounces on its own.
 */
package com.zaldario.redenvelope.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Reads 0 when no Long is stored, so a view's first click always passes.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

/**
 * 防抖动点击事件(800毫秒以内)
 * @param time 默认0.8秒,设置后防抖间隔为设置的值。
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Only accepted clicks update the timestamp. With time 800 and a click accepted at 0 ms, a
        // click at 500 ms is dropped and one at 900 ms runs.
        if (currentTimeMillis - lastClickTime > time) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

fun View.showSoftInput() {
    val inputMethod: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethod.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftInput() {
    val inputMethod = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Skips the hide call when the input method is not active.
    if (inputMethod.isActive) {
        inputMethod.hideSoftInputFromWindow(
            windowToken,
            0
        )
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 * Turns off both enabled and clickable, and canClick turns both back on.
 */
fun View.unClick() {
    isEnabled = false
    isClickable = false
}

fun View.canClick() {
    isEnabled = true
    isClickable = true
}
