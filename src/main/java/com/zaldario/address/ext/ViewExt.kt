/*
 * View helpers for debounced clicks, keyboard control, visibility and enabling. singleClick stores
 * each accepted click time in the view's tag under a fixed key through lastClickTime, and it runs
 * a later click only once more than the given interval has passed.
 */
package com.zaldario.address.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 上次点击时间保存在View的tag中，未设置时返回0
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

/**
 * 带有消抖动的点击事件
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = this@singleClick.lastClickTime
            // With the default 800 ms, a click 500 ms after the last accepted one is dropped and
            // the stored time stays the same.
            if ((currentTimeMillis - lastClickTime) > time) {
                this@singleClick.lastClickTime = currentTimeMillis
                block(this@singleClick)
            }
        }
    })
}


//显示键盘
fun View.showSoftInput() {
    val inputManager: InputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
    inputManager.showSoftInput(this, 1)
}

//隐藏键盘
fun View.hideSoftInput() {
    val inputManager: InputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The hide call is made only while an input method is active.
    if (inputManager.isActive) {
        inputManager.hideSoftInputFromWindow(this.windowToken, 0)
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
 * Clears both the enabled state and clickability; canClick sets both back.
 */
fun View.unClick() {
    isEnabled = false
    isClickable = false
}

fun View.canClick() {
    isEnabled = true
    isClickable = true
}
