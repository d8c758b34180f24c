/*
 * Kotlin extensions for Android views: per-view click throttling with its timestamp kept in a view
 * tag, soft keyboard show and hide, visibility and clickability toggles, status-bar top padding,
 * clearing tab tooltips, and colouring two keywords in a TextView.
 */
package com.zaldario.gpt.base.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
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
 * Replaces any existing click listener, and block runs only when more than time milliseconds have
 * passed since the last accepted click.
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = lastClickTime
            // Rejected taps leave the stamp alone, so with time 800, taps at 1000, 1500 and 1900
            // ms fire at 1000 and 1900 only; the default stamp 0 lets the first tap through.
            if (currentTime - lastClickTime > time) {
                this@singleClick.lastClickTime = currentTime
                block(this@singleClick)
            }
        }
    })
}

/**
 * Backed by a fixed tag key on the view, and a missing or non-Long tag reads as 0.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

fun View.showSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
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

fun View.unClick() {
    isEnabled = false
    isClickable = false
}

fun View.canClick() {
    isEnabled = true
    isClickable = true
}

fun View.setStatusBarPaddingLayout() {
    // Requires the view's context to be an Activity, or the cast throws.
    val statusBarHeight: Int = DensityUtil.getStatusBarHeight(context as Activity)
    // Calling this twice stacks the offset.
    setPadding(paddingLeft, statusBarHeight + paddingTop, paddingRight, paddingBottom)
}

fun TabLayout.removeLongHint() {
    // tooltipText exists only from API 26, so older devices are left unchanged.
    if (Build.VERSION.SDK_INT >= 26) {
        val tabCount = this.tabCount
        for (i in 0 until tabCount) {
            this.getTabAt(i)?.view?.tooltipText = ""
        }
    }
}

fun TextView.heightLight(content: String, keyword: String, keyWord2: String) {
    // Falls back to plain text unless all three strings are non-empty and both keywords occur in
    // content, ignoring case.
    if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyWord2) || TextUtils.isEmpty(content) || !content.lowercase().contains(keyword.lowercase()) || !content.lowercase().contains(keyWord2.lowercase())) {
        this.text = content
        return
    }
    // An exact-case match wins; otherwise both sides are lowercased, so content "Hello World" with
    // keyword "world" gives index 6 and colours 6 to 11.
    val startIndex1 = if (content.contains(keyword)) content.indexOf(
        keyword,
        ignoreCase = false
    ) else content.lowercase().indexOf(keyword.lowercase(), ignoreCase = false)
    val startIndex2 = if (content.contains(keyWord2)) content.indexOf(
        keyWord2,
        ignoreCase = false
    ) else content.lowercase().indexOf(keyWord2.lowercase(), ignoreCase = false)

    // Only the first occurrence of each keyword is coloured.
    val spannable = SpannableStringBuilder(content)
    spannable.setSpan(ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)), startIndex1, startIndex1 + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)), startIndex2, startIndex2 + keyWord2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
}
