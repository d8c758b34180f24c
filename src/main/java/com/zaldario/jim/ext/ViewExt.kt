/*
 * Extension helpers for Android views: click throttling, soft keyboard control, visibility and
 * clickability toggles, status-bar padding, tab tooltip removal and keyword coloring. The click
 * throttle keeps its state in a view tag, so each view throttles on its own.
 */
package com.zaldario.jim.ext

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.resource.R

// Timestamp of the last accepted click, kept in the view's tags
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

// Ignores clicks that come within `time` milliseconds of the last accepted one
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // With the default 800, a click at 1000 ms after one accepted at 500 ms gives 500, so it
        // is dropped and the stored time stays 500.
        if (currentTimeMillis - lastClickTime > time) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

fun View.showSoftInput() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftInput() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
    // Hiding is requested only while the manager reports itself active.
    if (manager.isActive) {
        manager.hideSoftInputFromWindow(windowToken, 0)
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
    // Both flags are cleared together, and canClick sets both back.
    isEnabled = false
    isClickable = false
}

fun View.canClick() {
    isEnabled = true
    isClickable = true
}

fun View.setStatusBarPaddingLayout() {
    // The view's context must be an Activity for this cast; the status bar height is added to the
    // current top padding, so a second call adds it again.
    val statusBarHeight = DensityUtil.getStatusBarHeight(context as Activity)
    setPadding(
        paddingLeft,
        statusBarHeight + paddingTop,
        paddingRight,
        paddingBottom
    )
}

fun TabLayout.removeLongHint() {
    // Tooltip text exists only from API 26, so older versions skip this.
    if (Build.VERSION.SDK_INT >= 26) {
        for (i in 0 until tabCount) {
            getTabAt(i)?.view?.tooltipText = ""
        }
    }
}

// Colors both keywords in the content; falls back to plain content when either is missing
fun TextView.heightLight(content: String, keyword: String, keyWord2: String) {
    if (keyword.isEmpty() || keyWord2.isEmpty() || content.isEmpty()) {
        text = content
        return
    }
    // The check ignores case, so "world" passes for "Hello World".
    if (content.lowercase().contains(keyword.lowercase()).not()) {
        text = content
        return
    }
    if (content.lowercase().contains(keyWord2.lowercase()).not()) {
        text = content
        return
    }
    // An exact-case match is used first, otherwise the lowercased position, so "world" in "Hello
    // World" gives 6; only the first occurrence is colored.
    val index1 =
        if (content.contains(keyword)) content.indexOf(keyword) else content.lowercase()
            .indexOf(keyword.lowercase())
    val index2 =
        if (content.contains(keyWord2)) content.indexOf(keyWord2) else content.lowercase()
            .indexOf(keyWord2.lowercase())
    val style = SpannableStringBuilder(content)
    style.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
        index1,
        index1 + keyword.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    style.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
        index2,
        index2 + keyWord2.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = style
}
