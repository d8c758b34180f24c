/*
 * View helpers for throttled clicks, the soft keyboard, visibility and enabled state, status bar
 * padding and two-keyword highlighting. singleClick stores the time of the last accepted click in
 * a view tag through setLastClickTime and reads it back through getLastClickTime, so these three
 * must use the same tag key.
 */
package com.zaldario.app.sign.outside.ext

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.resource.R

/**
 * 添加点击时间
 */
fun <T : View> T.setLastClickTime(value: Long) {
    this.setTag(1766613352, value)
}

/**
 * 获取点击时间
 */
fun <T : View> T.getLastClickTime(): Long {
    // A view that was never clicked has no tag and reads as 0, so its first click always passes.
    val lastClickTime = this.getTag(1766613352) as? Long
    return lastClickTime ?: 0
}

/**
 * 单次点击事件 block中的this是当前对象
 */
fun <T : View> T.singleClick(time: Long = 800L, block: (T) -> Unit) {
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // The gap must be strictly greater than time. With 800 ms, a click 500 ms after an
        // accepted one is dropped and a click at 900 ms runs. Dropped clicks do not reset the
        // timer.
        if (currentTime - this.getLastClickTime() > time) {
            this.setLastClickTime(currentTime)
            block(this)
        }
    }
}

/**
 * 显示键盘
 */
fun View.showSoftInput() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 隐藏键盘
 */
fun View.hideSoftInput() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding goes through the view's window token and is skipped when the input method is not
    // active.
    if (inputMethodManager.isActive) {
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}

/**
 * 设置View的visibility
 */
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
 * 设置View的可用性和点击性
 */
fun View.unClick() {
    isEnabled = false
    isClickable = false
}

fun View.canClick() {
    isEnabled = true
    isClickable = true
}

/**
 * 设置状态栏PaddingTop
 */
fun View.setStatusBarPaddingLayout() {
    val statusBarHeight = DensityUtil.getStatusBarHeight(context as Activity)
    // The view must sit in an Activity context or the cast fails.
    // Padding is added on top of the existing value, so calling this twice adds the status bar
    // height twice.
    this.setPadding(this.paddingLeft, statusBarHeight + this.paddingTop, this.paddingRight, this.paddingBottom)
}

/**
 * 设置实时搜索高亮显示
 */

fun TextView.heightLight(content: String, keyword: String, keyWord2: String) {
    // Plain text is shown when either keyword is empty or when either is missing from the content,
    // ignoring case. Spans are set only when both keywords occur.
    if (keyword.isEmpty() || keyWord2.isEmpty() || content.isEmpty() || !content.toLowerCase()
            .contains(keyword.toLowerCase()) || !content.toLowerCase().contains(keyWord2.toLowerCase())
    ) {
        setText(content)
    } else {
        val indexOf2: Int
        // An exact-case match is preferred, and otherwise the lowercase index is used. Only the
        // first occurrence of each keyword is colored, and both get the same color.
        val indexOf: Int = if (content.contains(keyword)) {
            content.indexOf(keyword)
        } else {
            content.toLowerCase().indexOf(keyword.toLowerCase())
        }

        indexOf2 = if (content.contains(keyWord2)) {
            content.indexOf(keyWord2)
        } else {
            content.toLowerCase().indexOf(keyWord2.toLowerCase())
        }

        var spannableStringBuilder = SpannableStringBuilder(content)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF)),
            indexOf,
            indexOf + keyword.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF)),
            indexOf2,
            indexOf2 + keyWord2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )



        text = spannableStringBuilder
    }
}
