/*
 * Extension functions for Android views: they show or hide the soft keyboard through the system
 * InputMethodManager, set visibility and clickability, ignore repeated clicks, push a view below
 * the status bar, and colour two keywords in a TextView. singleClick reads and writes
 * lastClickTime, so each view keeps its own click time in a keyed tag.
 */
package com.zaldario.app.notice.ext

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.resource.R

/**
 * 隐藏键盘
 */
fun View.hideSoftInput() {
    val inputManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden only when the manager reports active; otherwise nothing is called.
    inputManager.takeIf { it.isActive }
        ?.hideSoftInputFromWindow(
            windowToken,
            0
        )
}

/**
 * 展示键盘
 */
fun View.showSoftInput() {
    val inputManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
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
 * Reads back as 0 when the tag is unset or not a Long, so the first click on a view always passes.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

inline fun <T : View> T.singleClick(time: Long = 800, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // With time 800, a click 500 ms after the last accepted one is dropped and leaves the
        // stored time unchanged.
        if (currentTimeMillis - lastClickTime > time) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

fun View.setStatusBarPaddingLayout() {
    // The cast throws unless the view's context is an Activity; a height of 0 leaves padding
    // untouched.
    var height = DensityUtil.getStatusBarHeight(context as Activity)
    if (height == 0) {
        return
    }

    setPadding(paddingLeft, height + paddingTop, paddingRight, paddingBottom)
}

fun TextView.heightLight(content: String, keyword: String, keyWord2: String) {
    // If either keyword is empty or absent (case-insensitive), the plain content is shown.
    if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyWord2) || TextUtils.isEmpty(content) || !content.lowercase()
            .contains(keyword.lowercase()) || !content.lowercase().contains(keyWord2.lowercase())
    ) {
        this.text = content
        return
    }

    var k1 = 0//关键词一坐标1
    var k2 = 0//关键词二坐标2
    // Only the first occurrence is coloured; an exact-case match wins over the lowercase search.
    if (content.contains(keyword)) {
        k1 = content.indexOf(keyword)
    } else {
        k1 = content.lowercase().indexOf(keyword.lowercase())
    }

    if (content.contains(keyWord2)) {
        k2 = content.indexOf(keyWord2)
    } else {
        k2 = content.lowercase().indexOf(keyWord2.lowercase())
    }
    //设置关键字高亮
    val builder = SpannableStringBuilder(content)
    builder.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF)),
        k1,
        k1 + keyword.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF)),
        k2,
        k2 + keyWord2.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(builder)
}
