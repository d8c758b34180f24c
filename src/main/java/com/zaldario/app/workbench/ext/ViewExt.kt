/*
 * View helpers for click throttling, the soft keyboard, visibility and enablement, status bar
 * padding, TabLayout tooltips and keyword coloring. singleClick keeps its last accepted click time
 * in the view's own tag under a fixed key through lastClickTime. That state therefore stays with
 * the view and outlives any listener that is replaced.
 */
package com.zaldario.app.workbench.ext

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.resource.R

/**
 * It defaults to 0 when no Long is stored under that key, so the first click passes.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

/**
 * 扩展函数add on the fly 新增属性和逻辑
 * @param T : View 传入参数并不限定为view
 * @param time Long 两次点击之间的最小间隔
 * @param block (T) -> Unitkotlin的高阶函数
 * @example v.singleClick {}
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    // 赋予点击的响应
    setOnClickListener {
        // 获取当前的时间
        val currentTimeMillis = System.currentTimeMillis()
        // Clicks within time ms of the last accepted one are dropped; with 800, two clicks 500 ms
        // apart run only the first.
        if (currentTimeMillis - lastClickTime > time) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

/**
 * 显示键盘
 */
fun View.showSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 隐藏键盘
 */
fun View.hideSoftInput() {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // It only requests hiding when the input method manager reports that it is active.
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(windowToken, 0)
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

//关闭点击
fun View.unClick() {
    // Setting both flags makes the view ignore taps until canClick restores them.
    isEnabled = false
    isClickable = false
}

//开放点击
fun View.canClick() {
    isEnabled = true
    isClickable = true
}

fun View.setStatusBarPaddingLayout() {
    // The context is cast to Activity, so the view needs an Activity context. The status height is
    // added to the current top padding, so a second call adds it again.
    val statusHeight = DensityUtil.getStatusBarHeight(context as Activity)
    setPadding(this.paddingLeft, statusHeight + paddingTop, this.paddingRight, this.paddingBottom)
}

/**
 * 取消TabLayout的长按提示
 */
fun TabLayout.removeLongHint() {
    // Tooltips exist only from API 26; clearing each tab view's tooltip text removes the
    // long-press hint.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        for (index in 0 until tabCount) {
            val tab = getTabAt(index)
            tab?.view?.tooltipText = ""
        }
    }
}


fun TextView.heightLight(content: String, keyword: String, keyWord2: String) {
    if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyWord2) || TextUtils.isEmpty(content)) {
        this.setText(content)
        return
    }
    // Both keywords must appear, ignoring case, or the plain text is shown unstyled.
    if (!content.toLowerCase().contains(keyword.toLowerCase()) || !content.toLowerCase()
            .contains(keyWord2.toLowerCase())
    ) {
        this.setText(content)
        return
    }
    // An exact-case match is preferred, with a case-insensitive index as the fallback; only the
    // first occurrence of each keyword gets colored.
    var indexToStart =
        if (content.contains(keyword)) content.indexOf(keyword) else content.toLowerCase()
            .indexOf(keyword.toLowerCase())
    var indexToStart2 =
        if (content.contains(keyWord2)) content.indexOf(keyWord2) else content.toLowerCase()
            .indexOf(keyWord2.toLowerCase())
    val spannableStringBuilder = SpannableStringBuilder(content)
    spannableStringBuilder.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
        indexToStart,
        indexToStart + keyword.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableStringBuilder.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
        indexToStart2,
        indexToStart2 + keyWord2.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableStringBuilder
}
