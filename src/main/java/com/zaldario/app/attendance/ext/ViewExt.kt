/*
 * View helpers: a per-view click throttle kept in a view tag, soft keyboard show and hide through
 * InputMethodManager, visibility and clickability toggles, and a lambda adapter for TabLayout
 * selection.
 */
package com.zaldario.app.attendance.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.tabs.TabLayout

/**
 * Stored as a tag on the view itself, so each view throttles on its own; reads 0 when no time has
 * been stored yet.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

/**
 * 点击事件
 * @param time 两次点击间隔时间，默认800
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // The timestamp updates only when a click passes, so with the default 800 ms, taps at 0,
        // 500 and 900 ms run the block at 0 and 900.
        if (currentTimeMillis - lastClickTime > time) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

fun View.showSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftInput() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding is skipped when the manager reports no active input.
    if (manager.isActive) {
        manager.hideSoftInputFromWindow(windowToken, 0)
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

fun View.unClick() {
    this.isEnabled = false
    this.isClickable = false
}

fun View.canClick() {
    this.isEnabled = true
    this.isClickable = true
}

/**
 * 选择Tab响应
 */
fun TabLayout.onTabSelected(onTabSelected: ((tab: TabLayout.Tab) -> Unit), onTabUnSelected: ((tab: TabLayout.Tab) -> Unit)? = null) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            onTabUnSelected?.invoke(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    })
}
