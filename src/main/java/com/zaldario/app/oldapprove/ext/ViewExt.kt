/*
 * View helpers for click throttling, keyboard control, visibility, enabled state, status-bar
 * padding and keyword coloring. singleClick keeps the last accepted click time in the view's tag
 * through lastClickTime, so each view has its own throttle. heightLight colors two keywords, and
 * it only does so when both appear in the content, ignoring case.
 */
package com.zaldario.app.oldapprove.ext

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.resource.R

/**
 * 上次点击时间，保存在 View 的 tag 中
 */
var <T : View> T.lastClickTime: Long
    set(value) {
        setTag(R.id.lastClickTime, value)
    }
    get() {
        val tag = getTag(R.id.lastClickTime)
        // A view with no tag stored reads as 0, so its first click always passes the throttle.
        return if (tag is Long) tag else 0
    }

/***
 * 防抖
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    this.setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // The default of 800 ms means two taps 500 ms apart run the block once. A click that is
        // rejected does not reset the timer.
        if (currentTimeMillis - lastClickTime > time) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

/**
 * 显示软键盘
 */
fun View.showSoftInput() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 隐藏软键盘
 */
fun View.hideSoftInput() {
    val imm =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive) {
        // This hides the keyboard for the window that owns this view, not just for this view.
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }
}


/**
 * 隐藏
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 显示
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 不可见
 */
fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 * 不可点击
 */
fun View.unClick() {
    isEnabled = false
    isClickable = false
}

/**
 * 可点击
 */
fun View.canClick() {
    isEnabled = true
    isClickable = true
}


/**
 * Description: 异形屏设备适配
 */
fun View.setStatusBarPaddingLayout() {
    // The context must be an Activity, or this cast throws ClassCastException.
    val statusBarHeight = DensityUtil.getStatusBarHeight(this.context as Activity)
    // The top padding becomes status bar height plus paddingTop. For example, 24 and 8 give 32.
    setPadding(
        paddingLeft, statusBarHeight + paddingTop,
        paddingRight, paddingBottom
    )
}

/**
 * 文本高亮级关键字处理
 */
fun TextView.heightLight(content: String, keyword: String, keyWord2: String) {
    //若关键字为空直接返回
    if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyWord2) || TextUtils.isEmpty(content)) {
        this.text = content
        return
    }

    //若不包含关键字直接返回
    if (content.lowercase().contains(keyword.lowercase()) && content.lowercase().contains(
            keyWord2.lowercase()
        )
    ) {

    } else {
        this.text = content
        return
    }
    val startIndex: Int
    // An exact-case match is preferred. Otherwise the index comes from the lowercased text, which
    // the check above guarantees is present.
    val index =
        if (content.contains(keyword)) content.indexOf(keyword) else content.lowercase().indexOf(
            keyword.lowercase()
        )
    val index2 = if (content.contains(keyWord2)) content.indexOf(keyWord2) else content.lowercase()
        .indexOf(keyWord2.lowercase())
    startIndex = index
    val spanBuilder = SpannableStringBuilder(content)
    // Both keywords get the same color. If the keywords overlap, both spans still apply to the
    // overlapping characters.
    spanBuilder.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF)),
        startIndex,
        startIndex + keyword.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spanBuilder.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF)),
        index2,
        index2 + keyWord2.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.setText(spanBuilder)
}
