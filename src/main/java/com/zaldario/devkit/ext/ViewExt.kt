/*
 * Extension helpers for Android views: click throttling, soft keyboard control, visibility and
 * clickability toggles, status bar padding, and two-keyword colour highlighting in a TextView.
 * singleClick keeps the time of the last accepted click in the view's tag through lastClickTime,
 * so each view carries its own throttle state.
 */
package com.zaldario.devkit.ext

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
import java.util.Locale

/**
 * 防重复点击，两次点击间隔不超过time毫秒时忽略后一次
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // Only accepted clicks update lastClickTime, so the window counts from the last
            // accepted click. With time 800 and an accepted click at 1000 ms, a click at 1500 is
            // ignored and one at 1900 runs. The stored value starts at 0, so the first click
            // passes.
            if (currentTimeMillis - lastClickTime > time) {
                lastClickTime = currentTimeMillis
                // Passes the typed receiver, not the listener's View argument, so block gets T
                // without a cast.
                block(this@singleClick)
            }
        }
    })
}

/**
 * 上次点击时间，保存在View的tag中
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

fun View.showSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        // Hiding is skipped entirely when the input method manager is not active.
        if (isActive) {
            hideSoftInputFromWindow(windowToken, 0)
        }
    }
}

/**
 * 隐藏View，把View大小也置为0
 */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * 显示View，大小恢复为自身大小
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * 隐藏View，View大小不变
 */
fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

/**
 * 置为不可点击
 */
fun View.unClick() {
    isEnabled = false
    isClickable = false
}

/**
 * 置为可点击
 */
fun View.canClick() {
    isEnabled = true
    isClickable = true
}

/**
 * 给透明沉浸式状态栏下面的内容置为一个正常的状态栏高度间距
 */
fun View.setStatusBarPaddingLayout() {
    // Nothing happens unless the view's context is itself an Activity.
    if (context is Activity) {
        val statusBarHeight =
            DensityUtil.getStatusBarHeight(context as Activity)
        // The height is added to the current top padding, so each call adds it again.
        setPadding(
            paddingLeft,
            statusBarHeight + paddingTop,
            paddingRight,
            paddingBottom
        )
    }
}

/**
 * 实现方法描述：TextView高亮显示两个关键字
 */
fun TextView.heightLight(
    content: String,
    keyword: String,
    keyWord2: String,
    colorId: Int,
    colorId2: Int
) {
    // If any of the three strings is empty, the plain text is shown with no colouring.
    if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyWord2) || TextUtils.isEmpty(content)) {
        setText(content)
        return
    }

    // Both keywords must appear when case is ignored; otherwise the plain text is shown.
    if (!content.lowercase(Locale.ROOT)
            .contains(keyword.lowercase(Locale.ROOT)) ||
        !content.lowercase(Locale.ROOT)
            .contains(keyWord2.lowercase(Locale.ROOT))
    ) {
        setText(content)
        return
    }
    // An exact-case match is preferred; otherwise the case-insensitive position is used. Only the
    // first occurrence is coloured. For "Hello World" and "world", the index is 6, so end is 11.
    val start = if (content.contains(keyword)) {
        content.indexOf(keyword)
    } else {
        content.lowercase(Locale.ROOT)
            .indexOf(keyword.lowercase(Locale.ROOT))
    }
    val end = start + keyword.length
    val start1 = if (content.contains(keyWord2)) {
        content.indexOf(keyWord2)
    } else {
        content.lowercase(Locale.ROOT)
            .indexOf(keyWord2.lowercase(Locale.ROOT))
    }
    val end1 = start1 + keyWord2.length
    val builder = SpannableStringBuilder(content)
    builder.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(colorId)),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(colorId2)),
        start1,
        end1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(builder)
}
